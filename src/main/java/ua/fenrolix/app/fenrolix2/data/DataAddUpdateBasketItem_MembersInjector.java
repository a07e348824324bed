/*
 * Fills the applicationStore field of DataAddUpdateBasketItem. That field is package-private, so
 * this class must sit in the same package to reach it. injectMembers asks its provider for a fresh
 * value on each call, while the static injectApplicationStore lets the factory assign a value it
 * already holds.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataAddUpdateBasketItem_MembersInjector
    implements MembersInjector<DataAddUpdateBasketItem> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataAddUpdateBasketItem_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataAddUpdateBasketItem> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataAddUpdateBasketItem_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataAddUpdateBasketItem instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      DataAddUpdateBasketItem instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
