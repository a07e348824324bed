/*
 * Writes the applicationStore field of an existing DataMakeOrder. injectMembers takes the store
 * from the held provider, and the static method, which the factory calls, takes a passed store.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataMakeOrder_MembersInjector implements MembersInjector<DataMakeOrder> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataMakeOrder_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {  
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataMakeOrder> create(
      Provider<ApplicationStore> applicationStoreProvider) {  
    return new DataMakeOrder_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataMakeOrder instance) {  
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      DataMakeOrder instance, ApplicationStore applicationStore) {  
    // Direct write to package-private state; a second call replaces the first store.
    instance.applicationStore = applicationStore;
  }
}
