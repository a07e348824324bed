/*
 * Sets the ApplicationStore of a DataGetBalanceHistoryById after construction. injectMembers
 * fetches a store from the provider held since create() and passes it to the static
 * injectApplicationStore, which DataGetBalanceHistoryById_Factory.get() calls as well.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetBalanceHistoryById_MembersInjector implements MembersInjector<DataGetBalanceHistoryById> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetBalanceHistoryById_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {  
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataGetBalanceHistoryById> create(Provider<ApplicationStore> applicationStoreProvider) {    return new DataGetBalanceHistoryById_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataGetBalanceHistoryById instance) {  
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Direct write into the package-private field; a null store is accepted and causes a
   * NullPointerException later, when buildUseCaseObservable reads api.
   */
  public static void injectApplicationStore(DataGetBalanceHistoryById instance, ApplicationStore applicationStore) {    instance.applicationStore = applicationStore;
  }
}
