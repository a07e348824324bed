/*
 * Sets SettingsPresenter's package-visible applicationStore field from a provider. It does this
 * either through injectMembers on an existing instance or through the static
 * injectApplicationStore, which the factory also calls right after construction.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public SettingsPresenter_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new SettingsPresenter_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // The provider is queried each time members are injected, so each call can supply the store
    // the binding currently yields.
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(SettingsPresenter instance,
      ApplicationStore applicationStore) {
    // A direct field write. It works only because the field is not private and this class shares
    // the presenter's package.
    instance.applicationStore = applicationStore;
  }
}
