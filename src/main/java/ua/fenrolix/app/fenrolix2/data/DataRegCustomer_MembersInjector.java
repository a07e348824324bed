/*
 * Dagger members injector for DataRegCustomer. On injectMembers it takes one ApplicationStore from
 * its provider and assigns it to the instance's applicationStore field. create wraps the given
 * provider.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

@SuppressWarnings("ALL")
public final class DataRegCustomer_MembersInjector implements MembersInjector<DataRegCustomer> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataRegCustomer_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataRegCustomer> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataRegCustomer_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataRegCustomer instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Static, so the factory can set the field directly on an instance it just constructed.
   */
  public static void injectApplicationStore(DataRegCustomer instance,
      ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
