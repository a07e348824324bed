/*
 * Assigns applicationStore on an existing DataAuthEmailCustomer. injectMembers takes the value
 * from the stored provider each time it is called, while the static injectApplicationStore takes a
 * value supplied directly, which is how DataAuthEmailCustomer_Factory uses it.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataAuthEmailCustomer_MembersInjector implements MembersInjector<DataAuthEmailCustomer> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataAuthEmailCustomer_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataAuthEmailCustomer> create(Provider<ApplicationStore> applicationStoreProvider) {
    return new DataAuthEmailCustomer_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataAuthEmailCustomer instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Direct field assignment; calling it again overwrites the earlier store.
   */
  public static void injectApplicationStore(DataAuthEmailCustomer instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
