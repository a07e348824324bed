/*
 * Supplies the ApplicationStore dependency of a DataDeleteUserReceiver after it has been
 * constructed. injectMembers reads the provider once per call and delegates to the static
 * injectApplicationStore, the same method DataDeleteUserReceiver_Factory uses during get().
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataDeleteUserReceiver_MembersInjector implements MembersInjector<DataDeleteUserReceiver> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataDeleteUserReceiver_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataDeleteUserReceiver> create(Provider<ApplicationStore> applicationStoreProvider) {
    return new DataDeleteUserReceiver_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataDeleteUserReceiver instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(DataDeleteUserReceiver instance, ApplicationStore applicationStore) {
    // No null check: a null store is stored as is and fails only later, when the use case reaches
    // api.
    instance.applicationStore = applicationStore;
  }
}
