/*
 * Injects the ApplicationStore into an existing DataGetAdditionalInfo. The instance method
 * injectMembers takes a value from its provider and calls the static injectApplicationStore, which
 * DataGetAdditionalInfo_Factory also calls directly while building new objects.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetAdditionalInfo_MembersInjector implements MembersInjector<DataGetAdditionalInfo> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetAdditionalInfo_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {  
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataGetAdditionalInfo> create(Provider<ApplicationStore> applicationStoreProvider) {    return new DataGetAdditionalInfo_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataGetAdditionalInfo instance) {  
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Overwrites any store already set; the assignment compiles only because applicationStore is
   * package-private.
   */
  public static void injectApplicationStore(DataGetAdditionalInfo instance, ApplicationStore applicationStore) {    instance.applicationStore = applicationStore;
  }
}
