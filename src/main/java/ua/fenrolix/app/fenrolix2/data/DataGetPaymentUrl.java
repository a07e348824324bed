/*
 * Fetches the payment link for an order as a String by handing a showcase id and an order id to
 * the store's api. The constructor passes the executors to the UseCase superclass, and
 * applicationStore is set later by field injection.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

/**
 * Запрос на получение ссылки на оплату заказа.
 */
public class DataGetPaymentUrl extends UseCase<String, DataGetPaymentUrl.Params> {
    @Inject
    ApplicationStore applicationStore;

    @Inject
    DataGetPaymentUrl(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<String> buildUseCaseObservable(Params params) {
        // Reads the private Params fields directly, which Java allows from the enclosing class;
        // the ids go through unchecked.
        return applicationStore.api.getPaymentUrl(params.showcaseId, params.orderId);
    }

    public static final class Params {
        private final int showcaseId;
        private final int orderId;

        private Params(int showcaseId, int orderId) {
            this.showcaseId = showcaseId;
            this.orderId = orderId;
        }

        public static Params forRequest(int showcaseId, int orderId) {
            return new Params(showcaseId, orderId);
        }
    }
}
