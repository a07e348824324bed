/*
 * Sets the injected applicationStore field on an existing CardPresenter. injectMembers takes a
 * store from the provider on each call, and the static injectApplicationStore lets factories
 * assign the field without an injector instance.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class CardPresenter_MembersInjector implements MembersInjector<CardPresenter> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public CardPresenter_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<CardPresenter> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new CardPresenter_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(CardPresenter instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Assigns the package-visible field directly, replacing any store set earlier, for example by
   * the constructor's inject call.
   */
  public static void injectApplicationStore(
      CardPresenter instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
