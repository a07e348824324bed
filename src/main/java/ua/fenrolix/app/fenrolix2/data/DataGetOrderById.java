/*
 * Looks up one order's TOrderDetail as an Observable by passing the order id and cache mode of an
 * immutable Params to the api of the injected ApplicationStore. Unlike the list use cases it
 * carries no from or count range. applicationStore is null until field injection runs after
 * construction.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;

public class DataGetOrderById extends UseCase<TOrderDetail, DataGetOrderById.Params> {

    @Inject
    ApplicationStore applicationStore;

    @Inject
    DataGetOrderById(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override Observable<TOrderDetail> buildUseCaseObservable(Params params) {
        // forRequest(42, 1) reaches the api as (42, 1); a null params throws NullPointerException
        // before the api is called.
        return applicationStore.api.getOrderById(
                params.getOrderId(),
                params.getCacheMode()
        );
    }

    public final static class Params {

        private final int orderId;
        private final int cacheMode;

        private Params(int orderId, int cacheMode) {
            this.orderId = orderId;
            this.cacheMode = cacheMode;
        }

        public static Params forRequest(int orderId, int cacheMode) {
            return new Params(orderId, cacheMode);
        }

        public int getOrderId() {
            return orderId;
        }

        public int getCacheMode() {
            return cacheMode;
        }
    }
}
