/*
 * Sets the applicationStore field on a GetStocksList that has already been built. injectMembers
 * takes the value from a provider, while the static injectApplicationStore takes it directly so
 * that GetStocksList_Factory can reuse it.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetStocksList_MembersInjector implements MembersInjector<GetStocksList> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetStocksList_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<GetStocksList> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetStocksList_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(GetStocksList instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      GetStocksList instance, ApplicationStore applicationStore) {
    // Writes straight into the package-visible field, so this class must stay in the same package
    // as GetStocksList.
    instance.applicationStore = applicationStore;
  }
}
