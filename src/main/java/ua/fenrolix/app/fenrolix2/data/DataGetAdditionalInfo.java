/*
 * Use case that fetches a list of TAdditionalInfo from the API of the injected ApplicationStore,
 * passing along a cache mode chosen by the caller. Params.forRequest wraps that int, and
 * buildUseCaseObservable forwards it and returns the API's Observable as is.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TAdditionalInfo;

public class DataGetAdditionalInfo extends UseCase<ArrayList<TAdditionalInfo>, DataGetAdditionalInfo.Params> {


    @Inject ApplicationStore applicationStore;

    @Inject
    DataGetAdditionalInfo(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<ArrayList<TAdditionalInfo>> buildUseCaseObservable(Params params) {
        return applicationStore.api.getAdditionalInfo(params.cacheMode);
    }

    public static final class Params{
        /**
         * Passed to getAdditionalInfo without any range check, so its meaning is decided entirely
         * by the API.
         */
        private final int cacheMode;

        private Params(int cacheMode) {
            this.cacheMode = cacheMode;
        }

        public static Params forRequest(int cacheMode){
            return new Params(cacheMode);
        }
    }
}
