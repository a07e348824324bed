/*
 * Assigns an ApplicationStore to the applicationStore field of an existing GetStock. It takes the
 * store from a stored provider in injectMembers, or as an argument in the static
 * injectApplicationStore used by GetStock_Factory.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetStock_MembersInjector implements MembersInjector<GetStock> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetStock_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<GetStock> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetStock_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(GetStock instance) {
    // Draws a new value from the provider on each call.
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      GetStock instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
