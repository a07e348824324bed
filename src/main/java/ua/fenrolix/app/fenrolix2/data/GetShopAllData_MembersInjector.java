/*
 * Sets the applicationStore field of a GetShopAllData that already exists. injectMembers takes the
 * value from the held provider, while the static injectApplicationStore takes it as an argument
 * and is the path the factory uses.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetShopAllData_MembersInjector implements MembersInjector<GetShopAllData> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetShopAllData_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<GetShopAllData> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetShopAllData_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(GetShopAllData instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      GetShopAllData instance, ApplicationStore applicationStore) {
    // Overwrites any store set earlier without checking it.
    instance.applicationStore = applicationStore;
  }
}
