/*
 * Use case that asks the server API held in ApplicationStore to move the goods of an order into
 * the basket, and emits the Boolean it returns. The caller builds a Params with forRequest.
 * buildUseCaseObservable then unpacks its order detail and showcase id into one
 * moveOrderedGoodsToBasket call, and scheduling is left to the UseCase base.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;

public class DataMoveOrderToBasket extends UseCase<Boolean, DataMoveOrderToBasket.Params> {
    /**
     * Set by field injection after the constructor has run, so it is still null while the
     * constructor executes.
     */
    @Inject ApplicationStore applicationStore;

    @Inject
    DataMoveOrderToBasket(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override Observable<Boolean> buildUseCaseObservable(Params params) {
        return applicationStore.api.moveOrderedGoodsToBasket(params.getOrderDetail(), params.getShowcaseId());
    }

    /**
     * Immutable request values. The private constructor leaves forRequest as the only way to build
     * one.
     */
    public static final class Params {

        private final TOrderDetail tOrderDetail;

        private final int showcaseId;

        private Params(TOrderDetail tOrderDetail, int showcaseId) {
            this.tOrderDetail = tOrderDetail;
            this.showcaseId = showcaseId;
        }

        public static Params forRequest(TOrderDetail tOrderDetail, int showcaseId) {
            return new Params(tOrderDetail, showcaseId);
        }

        public TOrderDetail getOrderDetail() {
            return tOrderDetail;
        }

        public int getShowcaseId() {
            return showcaseId;
        }

    }
}
