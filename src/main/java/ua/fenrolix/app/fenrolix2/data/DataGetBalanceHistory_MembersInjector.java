/*
 * Fills in the applicationStore field of an already constructed DataGetBalanceHistory.
 * injectMembers asks the held provider for a store on each call and passes it to the static
 * injectApplicationStore, which a caller can also use directly with a store it already has.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetBalanceHistory_MembersInjector implements MembersInjector<DataGetBalanceHistory> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetBalanceHistory_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataGetBalanceHistory> create(Provider<ApplicationStore> applicationStoreProvider) {
    return new DataGetBalanceHistory_MembersInjector(applicationStoreProvider);}

  @Override
  public void injectMembers(DataGetBalanceHistory instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(DataGetBalanceHistory instance,
      ApplicationStore applicationStore) {
    // Plain field assignment with no checks, so a null store is stored as given.
    instance.applicationStore = applicationStore;
  }
}
