/*
 * Fetches the client's assembled temporary order as a TOrderDetail by calling makePreOrder on the
 * store's api with no arguments. Params carries no data; it fills the UseCase type parameter.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;

/**
 * Получение собранного временного заказа клиента.
 */
public class DataMakePreOrder extends UseCase<TOrderDetail, DataMakePreOrder.Params> {
    @Inject
    ApplicationStore applicationStore;

    @Inject
    DataMakePreOrder(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<TOrderDetail> buildUseCaseObservable(Params params) {
        // The params argument is never read, so any Params, or null, yields the same call.
        return applicationStore.api.makePreOrder();
    }

    public static final class Params {
        private Params() {
        }

        /**
         * Returns a new empty object on each call.
         */
        public static Params forRequest() {
            return new Params();
        }
    }
}
