/*
 * Fills BasketStore's four @Inject fields from Dagger Providers. create only stores the providers;
 * injectMembers draws one instance from each provider and assigns it through the static helpers.
 * BasketStore calls this from its own constructor and reads applicationStore right afterwards, so
 * every field must be set before that call returns.
 */
package ua.fenrolix.app.fenrolix2.data.store;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataAddUpdateBasketItem;
import ua.fenrolix.app.fenrolix2.data.DataDeleteBasketItem;
import ua.fenrolix.app.fenrolix2.data.DataGetBasketList;

public final class BasketStore_MembersInjector implements MembersInjector<BasketStore> {
  private final Provider<ApplicationStore> applicationStoreProvider;
  private final Provider<DataGetBasketList> dataGetBasketListProvider;
  private final Provider<DataAddUpdateBasketItem> dataAddUpdateBasketItemProvider;
  private final Provider<DataDeleteBasketItem> dataDeleteBasketItemProvider;

  public BasketStore_MembersInjector(Provider<ApplicationStore> applicationStoreProvider,
      Provider<DataGetBasketList> dataGetBasketListProvider,
      Provider<DataAddUpdateBasketItem> dataAddUpdateBasketItemProvider,
      Provider<DataDeleteBasketItem> dataDeleteBasketItemProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.dataGetBasketListProvider = dataGetBasketListProvider;
    this.dataAddUpdateBasketItemProvider = dataAddUpdateBasketItemProvider;
    this.dataDeleteBasketItemProvider = dataDeleteBasketItemProvider;
  }

  public static MembersInjector<BasketStore> create(Provider<ApplicationStore> applicationStoreProvider, Provider<DataGetBasketList> dataGetBasketListProvider, Provider<DataAddUpdateBasketItem> dataAddUpdateBasketItemProvider, Provider<DataDeleteBasketItem> dataDeleteBasketItemProvider) {
    return new BasketStore_MembersInjector(applicationStoreProvider, dataGetBasketListProvider, dataAddUpdateBasketItemProvider, dataDeleteBasketItemProvider);
  }

  /**
   * Each get() yields whatever instance the provider's scope gives, shared or new.
   * applicationStore is assigned first.
   */
  @Override
  public void injectMembers(BasketStore instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
    injectDataGetBasketList(instance, dataGetBasketListProvider.get());
    injectDataAddUpdateBasketItem(instance, dataAddUpdateBasketItemProvider.get());
    injectDataDeleteBasketItem(instance, dataDeleteBasketItemProvider.get());
  }

  /**
   * These helpers write BasketStore's package-private fields directly, which works only because
   * both classes share a package and the fields are not private.
   */
  public static void injectApplicationStore(BasketStore instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }

  public static void injectDataGetBasketList(BasketStore instance, DataGetBasketList dataGetBasketList) {
    instance.dataGetBasketList = dataGetBasketList;
  }

  public static void injectDataAddUpdateBasketItem(BasketStore instance, DataAddUpdateBasketItem dataAddUpdateBasketItem) {
    instance.dataAddUpdateBasketItem = dataAddUpdateBasketItem;
  }

  public static void injectDataDeleteBasketItem(BasketStore instance, DataDeleteBasketItem dataDeleteBasketItem) {
    instance.dataDeleteBasketItem = dataDeleteBasketItem;
  }
}
