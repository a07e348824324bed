/*
 * Fetches one page of stocks for a showcase: buildUseCaseObservable forwards showcaseId, from,
 * count and cacheMode from Params to the injected store's getStockList and returns that Observable
 * unchanged. Params is immutable, is created through forRequest, and exposes a getter for each
 * value. applicationStore is set by field injection after the constructor runs, so building the
 * observable on an uninjected instance fails with NullPointerException.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TStock;

public class GetStocksList extends UseCase<ArrayList<TStock>, GetStocksList.Params> {

    @Inject
    ApplicationStore applicationStore;

    @Inject
    GetStocksList(ThreadExecutor threadExecutor,
                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<ArrayList<TStock>> buildUseCaseObservable(GetStocksList.Params params) {
        // from and count are not clamped or checked here; for example, forRequest(1, 0, 20, 0)
        // reaches getStockList as exactly those four values.
        return applicationStore.api.getStockList(params.showcaseId,
                                                            params.from,
                                                            params.count,
                                                            params.cacheMode );
    }

    public static final class Params {


        private final int showcaseId;
        private final int from;
        private final int count;
        private final int cacheMode;

        private Params(int showcaseId, int from, int count, int cacheMode) {
            this.showcaseId =showcaseId;
            this.from = from;
            this.count = count;
            this.cacheMode = cacheMode;
        }

        public static GetStocksList.Params forRequest(int showcaseId, int from, int count, int cacheMode) {
            return new GetStocksList.Params(showcaseId, from, count, cacheMode);
        }

        public int getShowcaseId() {
            return showcaseId;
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
