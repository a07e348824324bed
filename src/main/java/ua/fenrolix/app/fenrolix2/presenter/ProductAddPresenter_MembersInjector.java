/*
 * Fills the two store fields of a ProductAddPresenter from Dagger providers. A caller gets an
 * instance from create or the constructor and then calls injectMembers. That call pulls one
 * ApplicationStore and one BasketStore from the providers and passes them to the two static
 * setters. Those setters can also be called directly with instances obtained some other way.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;

public final class ProductAddPresenter_MembersInjector implements MembersInjector<ProductAddPresenter> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<BasketStore> basketStoreProvider;

  public ProductAddPresenter_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider, Provider<BasketStore> basketStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  public static MembersInjector<ProductAddPresenter> create(
      Provider<ApplicationStore> applicationStoreProvider, Provider<BasketStore> basketStoreProvider) {
    return new ProductAddPresenter_MembersInjector(applicationStoreProvider, basketStoreProvider);
  }

  @Override
  public void injectMembers(ProductAddPresenter instance) {
    // Each injectMembers call asks both providers again rather than caching a value here, so
    // whether presenters share a store depends on how each provider is scoped.
    injectApplicationStore(instance, applicationStoreProvider.get());
    injectBasketStore(instance, basketStoreProvider.get());
  }

  public static void injectApplicationStore(
      ProductAddPresenter instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }

  public static void injectBasketStore(ProductAddPresenter instance, BasketStore basketStore) {
    instance.basketStore = basketStore;
  }
}
