/*
 * Sets the five injected fields of a CardFragment from five providers, which create or the
 * constructor captures once. injectMembers gets one value per provider and applies them in
 * inheritance order: BaseFragment's setters, then BaseLoadingFragment's, then this class's own
 * setter for the presenter. The store and navigator are thus written twice, and the second
 * provider pair supplies the values assigned last.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.CardPresenter;

public final class CardFragment_MembersInjector implements MembersInjector<CardFragment> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApplicationStore> applicationStoreProvider2;

  private final Provider<Navigator> navigatorProvider2;

  private final Provider<CardPresenter> cardPresenterProvider;

  public CardFragment_MembersInjector(Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider, Provider<ApplicationStore> applicationStoreProvider2,
      Provider<Navigator> navigatorProvider2, Provider<CardPresenter> cardPresenterProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationStoreProvider2 = applicationStoreProvider2;
    this.navigatorProvider2 = navigatorProvider2;
    this.cardPresenterProvider = cardPresenterProvider;
  }

  public static MembersInjector<CardFragment> create(
      Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider,
      Provider<ApplicationStore> applicationStoreProvider2, Provider<Navigator> navigatorProvider2,
      Provider<CardPresenter> cardPresenterProvider) {
    return new CardFragment_MembersInjector(applicationStoreProvider, navigatorProvider, applicationStoreProvider2, navigatorProvider2, cardPresenterProvider);
  }

  @Override
  public void injectMembers(CardFragment instance) {
    BaseFragment_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseLoadingFragment_MembersInjector.injectApplicationStore(instance, applicationStoreProvider2.get());
    BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider2.get());
    // The presenter is set last. CardFragment calls it without a null check in onViewCreated and
    // onDestroy, so this provider must not yield null.
    injectCardPresenter(instance, cardPresenterProvider.get());
  }

  /**
   * A direct field write, so CardFragment must keep cardPresenter non-private and in this package.
   */
  public static void injectCardPresenter(CardFragment instance, CardPresenter cardPresenter) {
    instance.cardPresenter = cardPresenter;
  }
}
