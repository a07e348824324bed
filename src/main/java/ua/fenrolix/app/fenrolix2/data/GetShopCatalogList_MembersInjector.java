/*
 * Fills the applicationStore field of an existing GetShopCatalogList. The value comes either from
 * the provider given at creation, through injectMembers, or from a value passed directly to
 * injectApplicationStore, which the factory calls after construction.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetShopCatalogList_MembersInjector
    implements MembersInjector<GetShopCatalogList> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetShopCatalogList_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<GetShopCatalogList> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetShopCatalogList_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(GetShopCatalogList instance) {
    // The provider is queried on every call, so its scoping decides whether instances share a
    // store.
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      GetShopCatalogList instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
