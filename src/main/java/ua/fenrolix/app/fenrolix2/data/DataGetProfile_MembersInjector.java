/*
 * Fills the applicationStore field of an already constructed DataGetProfile. injectMembers takes
 * the store from the held provider, and the static method, also used by the factory, takes it as
 * an argument.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetProfile_MembersInjector implements MembersInjector<DataGetProfile> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetProfile_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {  
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataGetProfile> create(
      Provider<ApplicationStore> applicationStoreProvider) {  
    return new DataGetProfile_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataGetProfile instance) {  
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      DataGetProfile instance, ApplicationStore applicationStore) {  
    // Direct field write into package-private state, overwriting any previous store.
    instance.applicationStore = applicationStore;
  }
}
