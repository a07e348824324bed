/*
 * Fetches a single stock by id for a showcase: buildUseCaseObservable hands showcaseId, stockId
 * and cacheMode from Params to the injected store's getStockById and returns that Observable as
 * is. applicationStore comes from field injection, so it stays null until the factory or the
 * injector has run.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TStock;

public class GetStock extends UseCase<TStock, GetStock.Params> {

    @Inject
    ApplicationStore applicationStore;

    @Inject
    GetStock(ThreadExecutor threadExecutor,
                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<TStock> buildUseCaseObservable(GetStock.Params params) {
        return applicationStore.api.getStockById(params.showcaseId,
                                                                               params.stockId ,
                                                                                params.cacheMode);
    }

    /**
     * Has no getters; buildUseCaseObservable reads the private fields directly, which Java allows
     * between a nested class and its enclosing class.
     */
    public static final class Params {


        private final int showcaseId;
        private final int stockId;
        private final int cacheMode;

        private Params(int showcaseId, int stockId, int cacheMode) {
            this.showcaseId =showcaseId;
            this.stockId = stockId;
            this.cacheMode = cacheMode;
        }

        public static GetStock.Params forRequest(int showcaseId, int stockId, int cacheMode) {
            return new GetStock.Params(showcaseId, stockId, cacheMode);
        }

    }

}
