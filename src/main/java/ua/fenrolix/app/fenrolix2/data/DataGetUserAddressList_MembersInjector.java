/*
 * Assigns the applicationStore field of an existing DataGetUserAddressList. injectMembers fetches
 * a store from its provider on every call, while the static injectApplicationStore takes the store
 * directly and is what the factory calls.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetUserAddressList_MembersInjector
    implements MembersInjector<DataGetUserAddressList> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetUserAddressList_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider) {  
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataGetUserAddressList> create(
      Provider<ApplicationStore> applicationStoreProvider) {  
    return new DataGetUserAddressList_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataGetUserAddressList instance) {  
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      DataGetUserAddressList instance, ApplicationStore applicationStore) {  
    // Plain assignment to a package-private field, replacing any value already there.
    instance.applicationStore = applicationStore;
  }
}
