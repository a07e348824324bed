/*
 * Requests a single product by showcase id and product id from the store's API, passing along a
 * cache mode, and emits the TProduct. The store is injected into its field after construction and
 * must be set before buildUseCaseObservable runs.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;

/**
 * This class is an implementation of {@link UseCase} that gets a product by its id.
 */
 public class GetProduct extends UseCase<TProduct, GetProduct.Params> {

  @Inject
  ApplicationStore applicationStore;

  @Inject
  GetProduct(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  @Override Observable<TProduct> buildUseCaseObservable(Params params) {
    // Params has no getters; this enclosing class reads its private fields directly, which Java
    // permits between nested and outer classes.
    return applicationStore.api.getProductById(params.showcaseId, params.productId, params.cacheMode);
  }

  public static final class Params {
    private final int showcaseId;
    private final int productId;
    private final int cacheMode;

    private Params(final int showcaseId, final int productId
        , final int cacheMode) {
      this.showcaseId = showcaseId;
      this.productId = productId;
      this.cacheMode = cacheMode;
    }

    /**
     * Argument order matches the API call: forRequest(2, 15, m) leads to getProductById(2, 15, m).
     */
    public static Params forRequest(final int showcaseId, final int productId, final int cacheMode) {
      return new Params(showcaseId, productId, cacheMode);
    }
  }
}
