/*
 * Injects the application store into a DataUpdateUserReceiver after it has been constructed. The
 * instance method reads the held provider once per injectMembers call, and the static
 * injectApplicationStore does the actual assignment for both that path and the factory.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataUpdateUserReceiver_MembersInjector implements MembersInjector<DataUpdateUserReceiver> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataUpdateUserReceiver_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataUpdateUserReceiver> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataUpdateUserReceiver_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataUpdateUserReceiver instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      DataUpdateUserReceiver instance, ApplicationStore applicationStore) {
    // Assigns the package-private field with no check on either argument.
    instance.applicationStore = applicationStore;
  }
}
