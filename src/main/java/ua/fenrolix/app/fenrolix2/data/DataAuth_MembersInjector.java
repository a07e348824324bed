/*
 * Writes applicationStore into a DataAuth that already exists. The injector instance reads the
 * provider on each injectMembers call; the static helper is given the value directly, as
 * DataAuth_Factory does.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataAuth_MembersInjector implements MembersInjector<DataAuth> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataAuth_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataAuth> create(Provider<ApplicationStore> applicationStoreProvider) {
    return new DataAuth_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataAuth instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Needs non-private access to the field.
   */
  public static void injectApplicationStore(DataAuth instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
