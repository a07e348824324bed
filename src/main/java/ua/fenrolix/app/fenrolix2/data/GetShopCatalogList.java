/*
 * Fetches one page of sub-catalogs for a catalog and a showcase: buildUseCaseObservable forwards
 * the five Params values, in order, to the injected store's API and returns its Observable
 * unchanged. Params is immutable and is created through forRequest, since its constructor is
 * private. Its getters let GetShopAllData reuse the same arguments for its own catalog request.
 * applicationStore is set by field injection after construction, so the use case has to come from
 * its factory or injector before an observable is built.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCatalog;

public class GetShopCatalogList extends UseCase<ArrayList<TCatalog>, GetShopCatalogList.Params> {

    @Inject
    ApplicationStore applicationStore;

    @Inject
    GetShopCatalogList(ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<ArrayList<TCatalog>> buildUseCaseObservable(GetShopCatalogList.Params params) {
        // No paging or cache logic runs here; from, count and cacheMode go straight to the API, so
        // their valid ranges are whatever that call accepts.
        return applicationStore.api.getSubCatalogListByCatalogAndCityShowcaseId(params.showcaseId,
                                                                                params.catalogId,
                                                                                params.from,
                                                                                params.count,
                                                                                params.cacheMode );
    }

    public static final class Params {


        private final int showcaseId;
        private final int catalogId;
        private final int from;
        private final int count;
        private final int cacheMode;

        /**
         * Private, so instances are made through forRequest.
         */
        private Params(int showcaseId, int catalogId, int from, int count, int cacheMode) {
            this.showcaseId =showcaseId;
            this.catalogId = catalogId;
            this.from = from;
            this.count = count;
            this.cacheMode = cacheMode;
        }

        public static GetShopCatalogList.Params forRequest(int showcaseId, int catalogId, int from, int count, int cacheMode) {
            return new GetShopCatalogList.Params(showcaseId, catalogId, from, count, cacheMode);
        }

        public int getShowcaseId() {
            return showcaseId;
        }

        public int getCatalogId() {
            return catalogId;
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
