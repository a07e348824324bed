/*
 * Assigns the package-private applicationStore field of DataAddUserDevice, which is why this class
 * shares its package. injectMembers pulls a value from the provider on each call, and the static
 * injectApplicationStore is used by the factory with a value it already holds.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataAddUserDevice_MembersInjector
    implements MembersInjector<DataAddUserDevice> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataAddUserDevice_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataAddUserDevice> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataAddUserDevice_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataAddUserDevice instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(DataAddUserDevice instance,
      ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
