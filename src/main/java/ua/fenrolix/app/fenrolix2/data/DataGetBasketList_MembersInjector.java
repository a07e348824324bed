/*
 * Assigns the applicationStore field of an existing DataGetBasketList, either from its own
 * provider through injectMembers or from a caller-supplied store through the static
 * injectApplicationStore, which DataGetBasketList_Factory calls right after construction.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetBasketList_MembersInjector implements MembersInjector<DataGetBasketList> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetBasketList_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataGetBasketList> create(Provider<ApplicationStore> applicationStoreProvider) {
    return new DataGetBasketList_MembersInjector(applicationStoreProvider);}

  @Override
  public void injectMembers(DataGetBasketList instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(DataGetBasketList instance,
      ApplicationStore applicationStore) {
    // Writes the package-visible field directly, replacing any earlier value.
    instance.applicationStore = applicationStore;
  }
}
