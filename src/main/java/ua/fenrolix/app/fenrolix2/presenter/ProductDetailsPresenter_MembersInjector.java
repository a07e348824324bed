/*
 * Assigns the two package-private store fields of a ProductDetailsPresenter. injectMembers reads
 * one ApplicationStore and one BasketStore from the providers and passes them to the static
 * setters. The factory for this presenter also calls those setters directly after construction.
 * Each setter overwrites whatever the field held, including values set by the presenter's
 * constructor.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;

public final class ProductDetailsPresenter_MembersInjector implements MembersInjector<ProductDetailsPresenter> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<BasketStore> basketStoreProvider;

  public ProductDetailsPresenter_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider, Provider<BasketStore> basketStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  public static MembersInjector<ProductDetailsPresenter> create(
      Provider<ApplicationStore> applicationStoreProvider, Provider<BasketStore> basketStoreProvider) {
    return new ProductDetailsPresenter_MembersInjector(applicationStoreProvider, basketStoreProvider);
  }

  @Override
  public void injectMembers(ProductDetailsPresenter instance) {
    // The providers are read on every injectMembers call rather than cached in this class.
    injectApplicationStore(instance, applicationStoreProvider.get());
    injectBasketStore(instance, basketStoreProvider.get());
  }

  public static void injectApplicationStore(
      ProductDetailsPresenter instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }

  public static void injectBasketStore(ProductDetailsPresenter instance, BasketStore basketStore) {
    instance.basketStore = basketStore;
  }
}
