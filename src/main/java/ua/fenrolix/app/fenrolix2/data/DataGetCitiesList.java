/*
 * Requests a list of TCityShowcase entries as an Observable by passing the from, count and
 * cacheMode of an immutable Params to the api of the injected ApplicationStore. The executors go
 * to the UseCase superclass at construction, while applicationStore is filled in afterwards, so it
 * is null until injection has run.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCityShowcase;

public class DataGetCitiesList extends UseCase<ArrayList<TCityShowcase>, DataGetCitiesList.Params> {

    @Inject
    ApplicationStore applicationStore;

    @Inject
    DataGetCitiesList(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override Observable<ArrayList<TCityShowcase>> buildUseCaseObservable(Params params) {
        // No showcase or other filter is sent, only the range and cache mode, so forRequest(0, 50,
        // 1) reaches the api as (0, 50, 1).
        return applicationStore.api.getCityShowcaseList(
                params.getFrom(),
                params.getCount(),
                params.getCacheMode()
        );
    }

    public final static class Params {

        private final int from;
        private final int count;
        private final int cacheMode;

        private Params(int from, int count, int cacheMode) {
            this.from = from;
            this.count = count;
            this.cacheMode = cacheMode;
        }

        public static Params forRequest(int from, int count, int cacheMode) {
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
