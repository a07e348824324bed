/*
 * Builds ProductDetailsPresenter instances for Dagger. get constructs the presenter with a
 * GetProduct taken from its provider. It then sets applicationStore and basketStore through
 * ProductDetailsPresenter_MembersInjector. The presenter's constructor has already filled those
 * fields through the application component, so the values written here replace the ones set during
 * construction.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.GetProduct;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;

public final class ProductDetailsPresenter_Factory implements Factory<ProductDetailsPresenter> {
  private final Provider<GetProduct> getProductProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<BasketStore> basketStoreProvider;

  public ProductDetailsPresenter_Factory(
      Provider<GetProduct> getProductProvider,
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<BasketStore> basketStoreProvider) {
    this.getProductProvider = getProductProvider;
    this.applicationStoreProvider = applicationStoreProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  @Override
  public ProductDetailsPresenter get() {
    ProductDetailsPresenter instance = newInstance(getProductProvider.get());
    ProductDetailsPresenter_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    ProductDetailsPresenter_MembersInjector.injectBasketStore(instance, basketStoreProvider.get());
    return instance;
  }

  public static ProductDetailsPresenter_Factory create(
      Provider<GetProduct> getProductProvider,
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<BasketStore> basketStoreProvider) {
    return new ProductDetailsPresenter_Factory(getProductProvider, applicationStoreProvider, basketStoreProvider);
  }

  /**
   * Calls the constructor directly, so the presenter's own component injection still runs; this
   * method sets no store fields itself.
   */
  public static ProductDetailsPresenter newInstance(GetProduct getProduct) {
    return new ProductDetailsPresenter(getProduct);
  }
}
