/*
 * Sets applicationStore on an existing GetProductsList, either through injectMembers using the
 * provider stored here or through the static injectApplicationStore, which GetProductsList_Factory
 * calls with a value it already has.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetProductsList_MembersInjector implements MembersInjector<GetProductsList> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetProductsList_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<GetProductsList> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetProductsList_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(GetProductsList instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      GetProductsList instance, ApplicationStore applicationStore) {
    // A direct field write with no null check; a repeated call replaces the earlier store.
    instance.applicationStore = applicationStore;
  }
}
