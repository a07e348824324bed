/*
 * Builds CardPresenter instances for Dagger. It calls the no-argument constructor and then sets
 * applicationStore through CardPresenter_MembersInjector with a store taken from the provider.
 * Each get returns a new presenter.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class CardPresenter_Factory implements Factory<CardPresenter> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public CardPresenter_Factory(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public CardPresenter get() {
    // The field is set after construction, so this step assigns applicationStore a second time
    // after the constructor's own inject call.
    CardPresenter instance = newInstance();
    CardPresenter_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static CardPresenter_Factory create(Provider<ApplicationStore> applicationStoreProvider) {
    return new CardPresenter_Factory(applicationStoreProvider);
  }

  public static CardPresenter newInstance() {
    return new CardPresenter();
  }
}
