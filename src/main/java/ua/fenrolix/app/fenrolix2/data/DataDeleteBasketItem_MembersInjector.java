/*
 * Sets the ApplicationStore field of a DataDeleteBasketItem that already exists: injectMembers
 * takes one value from the stored provider and hands it to the static injectApplicationStore,
 * which DataDeleteBasketItem_Factory.get() also calls with its own provider's value.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataDeleteBasketItem_MembersInjector implements MembersInjector<DataDeleteBasketItem> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataDeleteBasketItem_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {  
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataDeleteBasketItem> create(Provider<ApplicationStore> applicationStoreProvider) {    return new DataDeleteBasketItem_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataDeleteBasketItem instance) {  
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Direct field write with no null check; a second call replaces the earlier store.
   */
  public static void injectApplicationStore(DataDeleteBasketItem instance, ApplicationStore applicationStore) {    instance.applicationStore = applicationStore;
  }
}
