/*
 * Fills the application store field of an already built DataSetUserAvatar. injectMembers fetches a
 * store from the provider on each call, while the static injectApplicationStore assigns a given
 * store and is also what the factory calls after construction.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataSetUserAvatar_MembersInjector implements MembersInjector<DataSetUserAvatar> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataSetUserAvatar_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataSetUserAvatar> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataSetUserAvatar_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataSetUserAvatar instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      DataSetUserAvatar instance, ApplicationStore applicationStore) {
    // Direct field write, which works because the field is package-private and this class sits in
    // the same package.
    instance.applicationStore = applicationStore;
  }
}
