/*
 * Fills the applicationStore field of a DataAuthAnonymous that already exists. injectMembers pulls
 * the value from its provider on each call, while the static injectApplicationStore takes a value
 * the caller already holds, as the factory's get does.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataAuthAnonymous_MembersInjector implements MembersInjector<DataAuthAnonymous> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataAuthAnonymous_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataAuthAnonymous> create(Provider<ApplicationStore> applicationStoreProvider) {
    return new DataAuthAnonymous_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataAuthAnonymous instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Writes the field directly, so it relies on applicationStore not being private.
   */
  public static void injectApplicationStore(DataAuthAnonymous instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
