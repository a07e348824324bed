/*
 * Dagger members injector for DataSetProfile. injectMembers gets one ApplicationStore from the
 * held provider and writes it into the instance's applicationStore field. create builds an
 * injector around a provider.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

@SuppressWarnings("ALL")
public final class DataSetProfile_MembersInjector implements MembersInjector<DataSetProfile> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataSetProfile_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataSetProfile> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataSetProfile_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataSetProfile instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Static, so the factory can inject a new instance without building this injector.
   */
  public static void injectApplicationStore(DataSetProfile instance,
      ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
