/*
 * Sets the injected ApplicationStore field on an existing AddressUpdatePresenter. injectMembers
 * pulls a value from the stored provider and hands it to the static injectApplicationStore, which
 * the presenter's factory also calls directly with its own provider.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class AddressUpdatePresenter_MembersInjector
    implements MembersInjector<AddressUpdatePresenter> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public AddressUpdatePresenter_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<AddressUpdatePresenter> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new AddressUpdatePresenter_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(AddressUpdatePresenter instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      AddressUpdatePresenter instance, ApplicationStore applicationStore) {
    // Writes the package-visible field directly, which is why this class shares the presenter's
    // package.
    instance.applicationStore = applicationStore;
  }
}
