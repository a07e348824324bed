/*
 * Sets the applicationStore field of an existing DataGetPaymentUrl. injectMembers takes the store
 * from the held provider, while the static method, which the factory also calls, takes it as an
 * argument.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetPaymentUrl_MembersInjector implements MembersInjector<DataGetPaymentUrl> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetPaymentUrl_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {  
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataGetPaymentUrl> create(
      Provider<ApplicationStore> applicationStoreProvider) {  
    return new DataGetPaymentUrl_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataGetPaymentUrl instance) {  
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      DataGetPaymentUrl instance, ApplicationStore applicationStore) {  
    // Writes the package-private field directly, which is why this class sits in the same package;
    // any earlier value is overwritten.
    instance.applicationStore = applicationStore;
  }
}
