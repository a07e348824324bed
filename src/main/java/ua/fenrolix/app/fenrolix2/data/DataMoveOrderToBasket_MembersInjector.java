/*
 * Dagger members injector for DataMoveOrderToBasket. It keeps an ApplicationStore provider, and on
 * injectMembers it takes one store from it and assigns it to the instance's applicationStore
 * field. create builds the injector around a given provider.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

@SuppressWarnings("ALL")
public final class DataMoveOrderToBasket_MembersInjector implements MembersInjector<DataMoveOrderToBasket> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataMoveOrderToBasket_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataMoveOrderToBasket> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataMoveOrderToBasket_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataMoveOrderToBasket instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Static, so the factory can call it right after construction without building an injector
   * instance.
   */
  public static void injectApplicationStore(DataMoveOrderToBasket instance,
      ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
