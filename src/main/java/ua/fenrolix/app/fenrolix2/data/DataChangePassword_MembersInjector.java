/*
 * Sets applicationStore on a DataChangePassword that has already been built. injectMembers reads
 * the value from the provider it holds on each call; the static form is given the value directly
 * and is what DataChangePassword_Factory uses.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataChangePassword_MembersInjector implements MembersInjector<DataChangePassword> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataChangePassword_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataChangePassword> create(Provider<ApplicationStore> applicationStoreProvider) {
    return new DataChangePassword_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataChangePassword instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Plain assignment; a later call replaces the earlier store.
   */
  public static void injectApplicationStore(DataChangePassword instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
