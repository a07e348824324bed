/*
 * Turns a request for one showcase's basket items into an Observable of TBasketItem lists by
 * forwarding the four values of an immutable Params to the api of the injected ApplicationStore.
 * The thread executor and post-execution thread go straight to the UseCase superclass at
 * construction. applicationStore arrives later by field injection, so buildUseCaseObservable must
 * not run before that step.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;

public class DataGetBasketList extends UseCase<ArrayList<TBasketItem>, DataGetBasketList.Params> {

    @Inject
    ApplicationStore applicationStore;

    @Inject
    DataGetBasketList(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override Observable<ArrayList<TBasketItem>> buildUseCaseObservable(
            Params params) {
        // Argument order must match the api method: showcase, from, count, cacheMode, so
        // forRequest(7, 0, 20, 1) reaches the api as (7, 0, 20, 1). showcaseId has no getter and
        // is read from the private field, which Java allows inside the enclosing class. A null
        // params throws NullPointerException here.
        return applicationStore.api.getUserBasketItemsList(
                params.showcaseId,
                params.getFrom(),
                params.getCount(),
                params.getCacheMode()
        );
    }

    public final static class Params {

        private final int from;
        private final int count;
        private final int cacheMode;
        private final int showcaseId;

        private Params(int showcaseId, int from, int count, int cacheMode) {
            this.showcaseId = showcaseId;
            this.from = from;
            this.count = count;
            this.cacheMode = cacheMode;
        }

        public static Params forRequest(int showcaseId, int from, int count, int cacheMode) {
            return new Params(showcaseId, from, count, cacheMode);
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
