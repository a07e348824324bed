/*
 * Searches products in a showcase by keyword. buildUseCaseObservable passes the keyword, the from
 * and count paging values and the cache mode straight to getProductListByCityShowcaseIdAndName on
 * the api of the injected ApplicationStore.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;

public class GetProductsSearchList extends UseCase<ArrayList<TProduct>, GetProductsSearchList.Params> {

    public static final class Params {
        private final int showcaseId;
        private final String keyword;
        private final int from;
        private final int count;
        private final int cacheMode;

        private Params(int showcaseId, String keyword, int from, int count, int cacheMode){
            this.showcaseId = showcaseId;
            this.keyword=keyword;
            this.from=from;
            this.count=count;
            this.cacheMode=cacheMode;
        }

        /**
         * Values are stored without checks. Only from has a getter, so the enclosing class reads
         * the other fields directly.
         */
        public static Params forRequest(int showcaseId, String keyword, int from, int count, int cacheMode) {
            return new Params(showcaseId, keyword, from, count, cacheMode);
        }

        public int getFrom() {
            return from;
        }
    }

    /**
     * Unlike the other use cases here, this field is public. It is still filled by injection after
     * construction and must be set before buildUseCaseObservable runs.
     */
    @Inject
    public ApplicationStore applicationStore;


    @Inject
    GetProductsSearchList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor,postExecutionThread);
    }

    @Override
    Observable<ArrayList<TProduct>> buildUseCaseObservable(Params params) {
        return applicationStore.api.getProductListByCityShowcaseIdAndName(params.showcaseId, params.keyword, params.from,
                params.count, params.cacheMode);
    }
    
}
