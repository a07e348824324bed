/*
 * Loads a page of products for a showcase and catalog. buildUseCaseObservable chooses between two
 * api calls on the injected ApplicationStore: a plain catalog listing when the filter list is
 * empty, and a filtered listing otherwise. Params carries the paging values from and count plus a
 * cache mode, and all of them are forwarded unchanged.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;

public class GetProductsList extends UseCase<ArrayList<TProduct>, GetProductsList.Params> {

    public static final class Params {
        private final int showcaseId;
        private final int catalogId;
        private final ArrayList<TFilter> filters;
        private final int from;
        private final int count;
        private final int cacheMode;

        private Params(int showcaseId, int catalogId, ArrayList<TFilter> filters, int from, int count, int cacheMode){
            this.catalogId = catalogId;
            this.showcaseId = showcaseId;
            this.filters=filters;
            this.from=from;
            this.count=count;
            this.cacheMode=cacheMode;
        }

        /**
         * The filter list is kept by reference, not copied, so changes the caller makes to it
         * afterwards are seen when the request is built.
         */
        public static Params forRequest(int showcaseId, int catalogId, ArrayList<TFilter> filtersList, int from, int count, int cacheMode) {
            return new Params(showcaseId, catalogId, filtersList, from, count, cacheMode);
        }

        public int getShowcaseId() {
            return showcaseId;
        }

        public ArrayList<TFilter> getFilters() {
            return filters;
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

    @Inject
    ApplicationStore applicationStore;


    @Inject
    GetProductsList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor,postExecutionThread);
    }

    @Override
    Observable<ArrayList<TProduct>> buildUseCaseObservable(Params params) {
        // An empty list selects the catalog call. For example, zero filters with from 20 and count
        // 10 sends 20 and 10 to getProductListByCatalogId, while one or more filters go to
        // getProductListByFiltersList with the same values. A null list throws
        // NullPointerException here.
        if (params.getFilters().size()==0){
            return applicationStore.api.getProductListByCatalogId(params.showcaseId, params.catalogId, params.from, params.count,params.cacheMode);
        }else{
            return applicationStore.api.getProductListByFiltersList(params.showcaseId, params.catalogId, params.filters, params.from, params.count,params.cacheMode);
        }
    }

}
