/*
 * Fetches the filter groups of one catalog as an Observable of TFilterGroup lists by handing the
 * catalogId, from, count and cacheMode of an immutable Params to the api of the injected
 * ApplicationStore. The UseCase superclass receives the thread executor and post-execution thread
 * at construction. applicationStore arrives later by field injection, so buildUseCaseObservable
 * needs that step done first.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilterGroup;

public class DataGetFilterGroupsList
        extends UseCase<ArrayList<TFilterGroup>, DataGetFilterGroupsList.Params> {

    @Inject
    ApplicationStore applicationStore;

    @Inject
    DataGetFilterGroupsList(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override Observable<ArrayList<TFilterGroup>> buildUseCaseObservable(
            Params params) {
        // Every value is read through a getter, in the api's order: catalog, from, count,
        // cacheMode. forRequest(12, 0, 25, 1) reaches the api as (12, 0, 25, 1), and a null params
        // throws NullPointerException here.
        return applicationStore.api.getFilterGroupListByCatalogId(
                params.getCatalogId(),
                params.getFrom(),
                params.getCount(),
                params.getCacheMode()
        );
    }

    public final static class Params {

        private final int catalogId;
        private final int from;
        private final int count;
        private final int cacheMode;

        private Params(int catalogId, int from, int count, int cacheMode) {
            this.catalogId = catalogId;
            this.from = from;
            this.count = count;
            this.cacheMode = cacheMode;
        }

        public static Params forRequest(int catalogId, int from, int count, int cacheMode) {
            return new Params(catalogId, from, count, cacheMode);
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
