/*
 * Sets applicationStore on an already built DataGetUserReceiversList. injectMembers takes the
 * store from the stored provider, while the static method, which the factory uses directly, takes
 * an explicit store.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetUserReceiversList_MembersInjector
    implements MembersInjector<DataGetUserReceiversList> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetUserReceiversList_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider) {  
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataGetUserReceiversList> create(
      Provider<ApplicationStore> applicationStoreProvider) {  
    return new DataGetUserReceiversList_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataGetUserReceiversList instance) {  
    // A new provider.get() happens on each call, so whether instances share a store depends on
    // what the provider returns.
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      DataGetUserReceiversList instance, ApplicationStore applicationStore) {  
    instance.applicationStore = applicationStore;
  }
}
