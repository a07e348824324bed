/*
 * Use case that loads a single TBalanceHistory by id from the API of the injected ApplicationStore
 * and returns that call's Observable without change. The id and a cache mode travel in an
 * immutable Params built through forRequest.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBalanceHistory;

public class DataGetBalanceHistoryById extends UseCase<TBalanceHistory, DataGetBalanceHistoryById.Params> {

    /**
     * Null until field injection follows the constructor.
     */
    @Inject ApplicationStore applicationStore;

    @Inject
    DataGetBalanceHistoryById(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<TBalanceHistory> buildUseCaseObservable(Params params) {
      // Reads Params' private id and cacheMode directly, which Java permits from the enclosing
      // class.
      return applicationStore.api.getBalanceHistoryById(params.id, params.cacheMode);
    }

    public static final class Params{
        private final int id;

        private final int cacheMode;

        private Params(int id, int cacheMode){
            this.id = id;
            this.cacheMode = cacheMode;
        }

        public static Params forRequest(int id, int cacheMode){
            return new Params(id, cacheMode);
        }


        public int getCacheMode() {
            return cacheMode;
        }
    }
}
