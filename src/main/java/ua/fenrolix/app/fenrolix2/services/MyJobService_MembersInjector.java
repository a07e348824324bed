/*
 * Sets MyJobService's two injected fields from Dagger providers. injectMembers asks each provider
 * for a value at the moment it runs and assigns it straight to the field, which is why those
 * fields are package-private rather than private.
 */
package ua.fenrolix.app.fenrolix2.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataSetPushMessageState;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class MyJobService_MembersInjector implements MembersInjector<MyJobService> {
  private final Provider<DataSetPushMessageState> dataSetPushMessageStateProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public MyJobService_MembersInjector(
      Provider<DataSetPushMessageState> dataSetPushMessageStateProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.dataSetPushMessageStateProvider = dataSetPushMessageStateProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the MembersInjector type.
   */
  public static MembersInjector<MyJobService> create(
      Provider<DataSetPushMessageState> dataSetPushMessageStateProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new MyJobService_MembersInjector(dataSetPushMessageStateProvider, applicationStoreProvider);
  }

  @Override
  public void injectMembers(MyJobService instance) {
    // MyJobService reads applicationStore right after injection to fetch its subject, so both
    // fields must be set by the time injectMembers returns.
    injectDataSetPushMessageState(instance, dataSetPushMessageStateProvider.get());
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectDataSetPushMessageState(MyJobService instance,
      DataSetPushMessageState dataSetPushMessageState) {
    instance.dataSetPushMessageState = dataSetPushMessageState;
  }

  public static void injectApplicationStore(MyJobService instance,
      ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
