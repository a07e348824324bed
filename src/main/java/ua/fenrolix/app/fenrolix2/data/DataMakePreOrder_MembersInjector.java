/*
 * Dagger members injector for DataMakePreOrder. It holds one ApplicationStore provider.
 * injectMembers asks that provider for a store on each call and writes it into the instance's
 * applicationStore field. create only wraps the provider it is given.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

@SuppressWarnings("ALL")
public final class DataMakePreOrder_MembersInjector implements MembersInjector<DataMakePreOrder> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataMakePreOrder_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataMakePreOrder> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataMakePreOrder_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DataMakePreOrder instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Static, so a factory can set the field on an instance it has just constructed without building
   * an injector object first.
   */
  public static void injectApplicationStore(DataMakePreOrder instance,
      ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
