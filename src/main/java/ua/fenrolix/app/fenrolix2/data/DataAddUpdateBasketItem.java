/*
 * Use case that sends one basket item to the API to be added or updated, and emits the item the
 * API returns. Threading comes from the executors passed to the UseCase base class.
 * applicationStore is injected into a field after construction, so the observable can only be
 * built once injection is done.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;

public class DataAddUpdateBasketItem extends UseCase<TBasketItem, DataAddUpdateBasketItem.Params> {
    @Inject
    ApplicationStore applicationStore;

    @Inject
    DataAddUpdateBasketItem(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<TBasketItem> buildUseCaseObservable(Params params) {
        return applicationStore.api.addOrUpdateUserBasketItem(params.getBasketItem());
    }

    /**
     * Immutable holder for the item. The private constructor means callers can only build it
     * through forRequest.
     */
    public static final class Params {

        private final TBasketItem tBasketItem;

        private Params(TBasketItem tBasketItem) {
            this.tBasketItem = tBasketItem;
        }

        public static Params forRequest(TBasketItem tBasketItem) {
            return new Params(tBasketItem);
        }

        public TBasketItem getBasketItem() {
            return tBasketItem;
        }
    }
}
