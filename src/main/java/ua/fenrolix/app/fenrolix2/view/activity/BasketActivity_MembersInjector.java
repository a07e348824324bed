/*
 * Fills a BasketActivity's four injected fields. injectMembers assigns the BaseActivity fields
 * applicationStore and navigator through BaseActivity_MembersInjector, then assigns
 * basketPresenter and basketStore through this class's own static helpers. The providers are
 * stored at construction, either by the constructor or by the equivalent static create factory.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.BasketPresenter;

public final class BasketActivity_MembersInjector implements MembersInjector<BasketActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<BasketPresenter> basketPresenterProvider;

  private final Provider<BasketStore> basketStoreProvider;

  public BasketActivity_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BasketPresenter> basketPresenterProvider,
      Provider<BasketStore> basketStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.basketPresenterProvider = basketPresenterProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  public static MembersInjector<BasketActivity> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BasketPresenter> basketPresenterProvider,
      Provider<BasketStore> basketStoreProvider) {
    return new BasketActivity_MembersInjector(
        applicationStoreProvider, navigatorProvider, basketPresenterProvider, basketStoreProvider);
  }

  @Override
  public void injectMembers(BasketActivity instance) {
    // Base fields are assigned before the activity's own. get() is called on each provider at
    // every injection, so whether activities share the store or presenter depends only on the
    // providers.
    BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectBasketPresenter(instance, basketPresenterProvider.get());
    injectBasketStore(instance, basketStoreProvider.get());
  }

  /**
   * These static helpers write the package-visible fields directly, and each can fill its one
   * field without touching the others.
   */
  public static void injectBasketPresenter(
      BasketActivity instance, BasketPresenter basketPresenter) {
    instance.basketPresenter = basketPresenter;
  }

  public static void injectBasketStore(BasketActivity instance, BasketStore basketStore) {
    instance.basketStore = basketStore;
  }
}
