/*
 * Fills the applicationStore field of an already built DataDeleteUserAddress. injectMembers pulls
 * one value from the stored provider per call, while the static injectApplicationStore is shared
 * with DataDeleteUserAddress_Factory, which passes its own provider's value.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataDeleteUserAddress_MembersInjector implements MembersInjector<DataDeleteUserAddress> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataDeleteUserAddress_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataDeleteUserAddress> create(Provider<ApplicationStore> applicationStoreProvider) {
    return new DataDeleteUserAddress_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataDeleteUserAddress instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(DataDeleteUserAddress instance, ApplicationStore applicationStore) {
    // Writes the field directly, which works because both classes share the package and the field
    // is package-private.
    instance.applicationStore = applicationStore;
  }
}
