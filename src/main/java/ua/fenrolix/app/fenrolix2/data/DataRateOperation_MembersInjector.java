/*
 * Dagger members injector for DataRateOperation. injectMembers pulls one ApplicationStore from the
 * held provider and writes it into the instance's applicationStore field. create wraps a provider
 * in a new injector.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

@SuppressWarnings("ALL")
public final class DataRateOperation_MembersInjector implements MembersInjector<DataRateOperation> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataRateOperation_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataRateOperation> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataRateOperation_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataRateOperation instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Static, so the factory can inject a freshly constructed instance without creating this
   * injector.
   */
  public static void injectApplicationStore(DataRateOperation instance,
      ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
