/*
 * Removes one item from the user's basket and emits the list of basket items returned by
 * deleteUserBasketItem. It keeps the inherited execute and does no extra work on the result.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;

public class DataDeleteBasketItem extends UseCase<ArrayList<TBasketItem>, DataDeleteBasketItem.Params> {

    @Inject
    ApplicationStore applicationStore;

    @Inject
    DataDeleteBasketItem(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<ArrayList<TBasketItem>> buildUseCaseObservable(Params params) {
        // Only the item's id is sent; if Params holds a null item, building the observable throws
        // a NullPointerException.
        return applicationStore.api.deleteUserBasketItem(params.getBasketItem().getId());
    }

    /**
     * Immutable wrapper created through forRequest and read back through getBasketItem.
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
