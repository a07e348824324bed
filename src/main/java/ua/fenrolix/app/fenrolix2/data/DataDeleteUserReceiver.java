/*
 * Use case that sends a TUserReceiver to the delete call on the API of the injected
 * ApplicationStore and hands back that call's Observable of Boolean unchanged. The receiver
 * travels inside an immutable Params built only through forRequest.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;

public class DataDeleteUserReceiver  extends UseCase<Boolean, DataDeleteUserReceiver.Params> {

    /**
     * Null until field injection runs after the constructor; reading api before that throws
     * NullPointerException.
     */
    @Inject ApplicationStore applicationStore;

    @Inject DataDeleteUserReceiver(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<Boolean> buildUseCaseObservable(Params params) {
        return applicationStore.api.deleteUserReceiver(params.userReceiver);
    }


    public static final class Params{

        private final TUserReceiver userReceiver;

        private Params(TUserReceiver userReceiver) {
            this.userReceiver = userReceiver;
        }

        public static Params forRequest(TUserReceiver userReceiver){
            return new Params(userReceiver);
        }
    }
}
