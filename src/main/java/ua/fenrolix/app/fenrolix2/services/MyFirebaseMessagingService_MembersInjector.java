/*
 * Fills the applicationStore field of a MyFirebaseMessagingService: injectMembers takes one
 * ApplicationStore from the provider and passes it to the static injectApplicationStore, which
 * writes the field directly.
 */
package ua.fenrolix.app.fenrolix2.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

/**
 * Sets applicationStore on MyFirebaseMessagingService.
 */
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new MyFirebaseMessagingService_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // The provider is asked again on every injection, so whether services share one store is up to
    // that provider.
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(MyFirebaseMessagingService instance,
      ApplicationStore applicationStore) {
    // Direct field access from this class requires applicationStore to stay non-private.
    instance.applicationStore = applicationStore;
  }
}
