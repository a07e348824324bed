/*
 * Loads the delivery types of one showcase as an Observable of TDeliveryType lists, forwarding the
 * values of an immutable Params to the api of the injected ApplicationStore. applicationStore is
 * public here, so code outside the package can also read or replace it. It stays null between
 * construction and injection.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TDeliveryType;

public class DataGetDeliveryTypes
        extends UseCase<ArrayList<TDeliveryType>, DataGetDeliveryTypes.Params> {

    @Inject
    public ApplicationStore applicationStore;

    @Inject
    DataGetDeliveryTypes(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override Observable<ArrayList<TDeliveryType>> buildUseCaseObservable(
            Params params) {
        // showcaseId has no getter and is read straight from the private field, which Java allows
        // inside the enclosing class. forRequest(3, 10, 10, 0) reaches the api as (3, 10, 10, 0).
        return applicationStore.api.getDeliveryTypes(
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
