/*
 * Writes an ApplicationStore into the package-visible applicationStore field of an existing
 * GetRequestOTPData. The value comes either from the stored provider through injectMembers or
 * directly through the static injectApplicationStore, which the factory also calls after
 * construction.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetRequestOTPData_MembersInjector implements MembersInjector<GetRequestOTPData> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetRequestOTPData_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<GetRequestOTPData> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetRequestOTPData_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(GetRequestOTPData instance) {
    // Asks the provider afresh on every call, so injecting twice can replace the store with a
    // different value.
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      GetRequestOTPData instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
