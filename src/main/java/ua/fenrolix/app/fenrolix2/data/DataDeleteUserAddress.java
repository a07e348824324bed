/*
 * Use case that asks the API object held by the injected ApplicationStore to delete one
 * TUserAddress and exposes the Boolean answer as an Observable. Callers wrap the address with
 * Params.forRequest, and buildUseCaseObservable unwraps it and returns the API's Observable with
 * no operators added.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;

public class DataDeleteUserAddress extends UseCase<Boolean, DataDeleteUserAddress.Params> {

    /**
     * Filled by field injection after construction; until then it is null and
     * buildUseCaseObservable would throw NullPointerException.
     */
    @Inject ApplicationStore applicationStore;

    @Inject
    DataDeleteUserAddress(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<Boolean> buildUseCaseObservable(Params params) {
        return applicationStore.api.deleteUserAddress(params.userAddress);
    }


    public static final class Params {

        private final TUserAddress userAddress;

        private Params(TUserAddress userAddress) {
            this.userAddress = userAddress;
        }

        public static Params forRequest(TUserAddress userAddress){
            return new Params(userAddress);
        }
    }
}
