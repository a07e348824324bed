/*
 * Submits an order by passing a TOrderDetail to makeOrder on the store's api and emits the
 * TOrderDetail it returns. Params wraps the detail object and is made only via forRequest, and
 * applicationStore is set by field injection after the constructor.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;

/**
 * Запрос на создание заказа.
 */
public class DataMakeOrder extends UseCase<TOrderDetail, DataMakeOrder.Params> {
    @Inject
    ApplicationStore applicationStore;

    @Inject
    DataMakeOrder(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<TOrderDetail> buildUseCaseObservable(Params params) {
        // The detail is passed as the same reference held in Params; no null check happens here.
        return applicationStore.api.makeOrder(params.orderDetail);
    }

    public static final class Params {
        private final TOrderDetail orderDetail;

        private Params(TOrderDetail orderDetail) {
            this.orderDetail = orderDetail;
        }

        public static Params forRequest(TOrderDetail orderDetail) {
            return new Params(orderDetail);
        }
    }


}
