/*
 * Assigns applicationStore on an already built DataGetFilterGroupsList. injectMembers resolves the
 * held provider once per call and delegates to the static injectApplicationStore, which
 * DataGetFilterGroupsList_Factory calls directly right after construction.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetFilterGroupsList_MembersInjector implements MembersInjector<DataGetFilterGroupsList> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetFilterGroupsList_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataGetFilterGroupsList> create(Provider<ApplicationStore> applicationStoreProvider) {
    return new DataGetFilterGroupsList_MembersInjector(applicationStoreProvider);}

  @Override
  public void injectMembers(DataGetFilterGroupsList instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(DataGetFilterGroupsList instance,
      ApplicationStore applicationStore) {
    // Direct field write with no checks, so a later call replaces the earlier store.
    instance.applicationStore = applicationStore;
  }
}
