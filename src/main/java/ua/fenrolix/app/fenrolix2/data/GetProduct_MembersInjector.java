/*
 * Fills the applicationStore field of an already built GetProduct, either from the stored provider
 * through injectMembers or from a value passed to the static injectApplicationStore, which
 * GetProduct_Factory calls right after construction.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetProduct_MembersInjector implements MembersInjector<GetProduct> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetProduct_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<GetProduct> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetProduct_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(GetProduct instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      GetProduct instance, ApplicationStore applicationStore) {
    // A plain field write with no null check; calling it again replaces the earlier store.
    instance.applicationStore = applicationStore;
  }
}
