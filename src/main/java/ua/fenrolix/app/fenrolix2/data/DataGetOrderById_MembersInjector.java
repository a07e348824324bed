/*
 * Sets the applicationStore field of a constructed DataGetOrderById. The store comes either from
 * the held provider via injectMembers, which resolves it once per call, or from a store passed to
 * the static injectApplicationStore, which DataGetOrderById_Factory calls after construction.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetOrderById_MembersInjector implements MembersInjector<DataGetOrderById> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetOrderById_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataGetOrderById> create(Provider<ApplicationStore> applicationStoreProvider) {
    return new DataGetOrderById_MembersInjector(applicationStoreProvider);}

  @Override
  public void injectMembers(DataGetOrderById instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(DataGetOrderById instance,
      ApplicationStore applicationStore) {
    // Assigns without checks, so a null store is kept as null.
    instance.applicationStore = applicationStore;
  }
}
