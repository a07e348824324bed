/*
 * Sets applicationStore on an existing GetRequestConfirmOTPData, either from the stored provider
 * through injectMembers or from a value passed to the static injectApplicationStore, which
 * GetRequestConfirmOTPData_Factory uses right after construction.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetRequestConfirmOTPData_MembersInjector
    implements MembersInjector<GetRequestConfirmOTPData> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetRequestConfirmOTPData_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<GetRequestConfirmOTPData> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetRequestConfirmOTPData_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(GetRequestConfirmOTPData instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      GetRequestConfirmOTPData instance, ApplicationStore applicationStore) {
    // A direct field write with no null check. The new store is used by later requests and by
    // AuthObserver callbacks that run after this point.
    instance.applicationStore = applicationStore;
  }
}
