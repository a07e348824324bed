/*
 * Dagger members injector for DataSetPushMessageState. It holds an ApplicationStore provider, and
 * on injectMembers it takes one store from it and assigns it to the instance's applicationStore
 * field. create wraps a given provider.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

@SuppressWarnings("ALL")
public final class DataSetPushMessageState_MembersInjector implements MembersInjector<DataSetPushMessageState> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataSetPushMessageState_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataSetPushMessageState> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataSetPushMessageState_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataSetPushMessageState instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Static, so the factory can set the field on an instance it has just constructed without an
   * injector object.
   */
  public static void injectApplicationStore(DataSetPushMessageState instance,
      ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
