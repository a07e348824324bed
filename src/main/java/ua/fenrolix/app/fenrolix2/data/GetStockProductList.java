/*
 * Fetches one page of products for a showcase: buildUseCaseObservable passes showcaseId, from,
 * count and cacheMode from Params to the injected store's getProductListByCatalogId and returns
 * the result unchanged. Params carries no catalog id and is created through forRequest; its
 * getters let GetShopAllData reuse it. applicationStore is field-injected after construction.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;

public class GetStockProductList extends UseCase<ArrayList<TProduct>, GetStockProductList.Params> {

    @Inject
    ApplicationStore applicationStore;

    @Inject
    GetStockProductList(ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<ArrayList<TProduct>> buildUseCaseObservable(GetStockProductList.Params params) {
        // The catalog id argument is the constant 375, so every Params value produces a request
        // for that one catalog. GetShopAllData builds its own product request with 346 instead of
        // calling this method.
        return applicationStore.api.getProductListByCatalogId(params.showcaseId,375,
                                                                                     params.from,
                                                                                     params.count,
                                                                                     params.cacheMode );
    }

    public static final class Params {


        private final int showcaseId;
        private final int from;
        private final int count;
        private final int cacheMode;

        /**
         * Private, so instances are made through forRequest.
         */
        private Params(int showcaseId, int from, int count, int cacheMode) {
            this.showcaseId =showcaseId;
            this.from = from;
            this.count = count;
            this.cacheMode = cacheMode;
        }

        public static GetStockProductList.Params forRequest(int showcaseId, int from, int count, int cacheMode) {
            return new GetStockProductList.Params(showcaseId, from, count, cacheMode);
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
