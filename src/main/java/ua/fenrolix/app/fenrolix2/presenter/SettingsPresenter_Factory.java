/*
 * Builds a SettingsPresenter for Dagger. It creates the presenter with the no-argument
 * constructor, then sets its applicationStore field from the provider.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public SettingsPresenter_Factory(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Construction comes first so that the field can be assigned. The value set here replaces
    // whatever the constructor's own inject call stored.
    SettingsPresenter instance = newInstance();
    // The provider is asked on every get call, so how often the store is created depends on its
    // binding.
    SettingsPresenter_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  /**
   * Static creation point that wraps a provider in a new factory.
   */
  public static SettingsPresenter_Factory create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new SettingsPresenter_Factory(applicationStoreProvider);
  }

  public static SettingsPresenter newInstance() {
    return new SettingsPresenter();
  }
}
