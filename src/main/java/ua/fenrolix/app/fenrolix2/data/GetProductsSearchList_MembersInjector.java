/*
 * Fills the applicationStore field of an existing GetProductsSearchList, either with a value from
 * the stored provider through injectMembers or with a value passed to the static
 * injectApplicationStore, which GetProductsSearchList_Factory calls after construction.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetProductsSearchList_MembersInjector
    implements MembersInjector<GetProductsSearchList> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetProductsSearchList_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<GetProductsSearchList> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetProductsSearchList_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(GetProductsSearchList instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      GetProductsSearchList instance, ApplicationStore applicationStore) {
    // A plain assignment with no null check; a second call overwrites the earlier store.
    instance.applicationStore = applicationStore;
  }
}
