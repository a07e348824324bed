/*
 * Sets applicationStore on an already constructed DataAuthCustomer. The instance form reads its
 * provider on every injectMembers call; the static helper accepts a ready value and is what
 * DataAuthCustomer_Factory calls.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataAuthCustomer_MembersInjector implements MembersInjector<DataAuthCustomer> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataAuthCustomer_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataAuthCustomer> create(Provider<ApplicationStore> applicationStoreProvider) {
    return new DataAuthCustomer_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataAuthCustomer instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Plain field write; any earlier store on the instance is replaced.
   */
  public static void injectApplicationStore(DataAuthCustomer instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
