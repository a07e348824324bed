/*
 * Sets StockDetailsPresenter's package-visible applicationStore field from a provider. It does
 * this through injectMembers on an existing instance, or through the static injectApplicationStore
 * that the factory calls right after the constructor.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class StockDetailsPresenter_MembersInjector implements MembersInjector<StockDetailsPresenter> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public StockDetailsPresenter_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<StockDetailsPresenter> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new StockDetailsPresenter_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(StockDetailsPresenter instance) {
    // Gets the store from the provider on every call, then delegates to the static setter.
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(StockDetailsPresenter instance,
      ApplicationStore applicationStore) {
    // A plain field assignment. It requires the field to be non-private and in this package, and
    // it replaces any earlier value.
    instance.applicationStore = applicationStore;
  }
}
