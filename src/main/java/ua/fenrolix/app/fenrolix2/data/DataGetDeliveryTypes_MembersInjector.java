/*
 * Sets the applicationStore field of an existing DataGetDeliveryTypes. injectMembers pulls a store
 * from the held provider on every call, and the static injectApplicationStore does the actual
 * assignment; DataGetDeliveryTypes_Factory also calls it after construction.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetDeliveryTypes_MembersInjector implements MembersInjector<DataGetDeliveryTypes> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetDeliveryTypes_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataGetDeliveryTypes> create(Provider<ApplicationStore> applicationStoreProvider) {
    return new DataGetDeliveryTypes_MembersInjector(applicationStoreProvider);}

  @Override
  public void injectMembers(DataGetDeliveryTypes instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(DataGetDeliveryTypes instance,
      ApplicationStore applicationStore) {
    // Replaces any store already set, including one assigned through the public field.
    instance.applicationStore = applicationStore;
  }
}
