/*
 * Builds ProductAddPresenter objects for Dagger. The presenter's constructor takes no arguments,
 * so get() calls newInstance and then assigns both stores from the two providers through
 * ProductAddPresenter_MembersInjector. The providers are read again on each call to get().
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;

public final class ProductAddPresenter_Factory
    implements Factory<ProductAddPresenter>
{
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<BasketStore> basketStoreProvider;

  public ProductAddPresenter_Factory(Provider<ApplicationStore> applicationStoreProvider,
      Provider<BasketStore> basketStoreProvider)
  {
    this.applicationStoreProvider = applicationStoreProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  @Override
  public ProductAddPresenter get()
  {
    // The constructor also makes its own injection call, and the two lines after it replace those
    // store values with the provider values.
    ProductAddPresenter instance = newInstance();
    ProductAddPresenter_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    ProductAddPresenter_MembersInjector.injectBasketStore(instance, basketStoreProvider.get());
    return instance;
  }

  public static ProductAddPresenter_Factory create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<BasketStore> basketStoreProvider)
  {
    return new ProductAddPresenter_Factory(applicationStoreProvider, basketStoreProvider);
  }

  /**
   * Returns a presenter whose stores are only what its constructor's injection call sets, because
   * no member injection happens here.
   */
  public static ProductAddPresenter newInstance()
  {
    return new ProductAddPresenter();
  }
}
