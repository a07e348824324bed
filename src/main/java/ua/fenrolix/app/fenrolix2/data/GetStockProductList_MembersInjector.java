/*
 * Injects an ApplicationStore into an existing GetStockProductList in one of two ways.
 * injectMembers reads the provider held since creation, while the static injectApplicationStore
 * takes the store directly and is what the factory calls.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetStockProductList_MembersInjector
    implements MembersInjector<GetStockProductList> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetStockProductList_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<GetStockProductList> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetStockProductList_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(GetStockProductList instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      GetStockProductList instance, ApplicationStore applicationStore) {
    // A plain field assignment, so a later call replaces the earlier store.
    instance.applicationStore = applicationStore;
  }
}
