/*
 * Fetches one product by showcase id and bar code. Callers build a Params with forRequest, and
 * buildUseCaseObservable passes its three values unchanged to getProductByBarCode on the api of
 * the injected ApplicationStore.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;

public class GetProductByBarCode extends UseCase<TProduct, GetProductByBarCode.Params>{

    public static final class Params {
        private final int showcaseId;
        private final String barCode;
        private final int cacheMode;

        private Params(int showcaseId, String barCode, int cacheMode) {
            this.showcaseId = showcaseId;
            this.barCode = barCode;
            this.cacheMode = cacheMode;
        }

        /**
         * This is the only way to build Params because the constructor is private. Values are
         * stored with no check, so a null bar code reaches the api call as is.
         */
        public static Params forRequest(int showcaseId, String barCode, int cacheMode) {
            return new Params(showcaseId, barCode, cacheMode);
        }
    }

    /**
     * This field is filled by field injection after the constructor runs, so
     * buildUseCaseObservable must not be called before injection has finished.
     */
    @Inject
    ApplicationStore applicationStore;

    @Inject
    GetProductByBarCode(ThreadExecutor threadExecutor,PostExecutionThread postExecutionThread){
        super(threadExecutor,postExecutionThread);

    }

    @Override
    Observable<TProduct> buildUseCaseObservable(Params params) {
        return applicationStore.api.getProductByBarCode(params.showcaseId,params.barCode,params.cacheMode);
    }

}
