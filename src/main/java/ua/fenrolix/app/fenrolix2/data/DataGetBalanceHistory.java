/*
 * Use case that loads a list of TBalanceHistory entries through the API of the injected
 * ApplicationStore. Callers pack from, count and cacheMode into Params.forRequest, and
 * buildUseCaseObservable passes them to getBalanceHistory in that same order, returning its
 * Observable unchanged.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBalanceHistory;

public class DataGetBalanceHistory extends UseCase<ArrayList<TBalanceHistory>, DataGetBalanceHistory.Params> {

    @Inject DataGetBalanceHistory(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    /**
     * Although declared after the constructor, it is set only by field injection once construction
     * is done, so it is null inside the constructor.
     */
    @Inject ApplicationStore applicationStore;

    @Override
    Observable<ArrayList<TBalanceHistory>> buildUseCaseObservable(Params params) {
        return applicationStore.api.getBalanceHistory(params.from, params.count, params.cacheMode);
    }

    public static final class Params{
        private final int from;
        private final int count;
        private final int cacheMode;

        private Params(int from, int count, int cacheMode){
            this.from = from;
            this.count = count;
            this.cacheMode = cacheMode;
        }

        /**
         * No checks are made: forRequest(20, 10, mode) reaches the API as getBalanceHistory(20,
         * 10, mode), and negative or zero values are forwarded just the same.
         */
        public static Params forRequest(int from, int count, int cacheMode){
            return new Params(from, count, cacheMode);
        }

        public int getFrom() {
            return from;
        }

        public int getCount() {
            return count;
        }

        public int getCacheMode() {
            return cacheMode;
        }
    }
}
