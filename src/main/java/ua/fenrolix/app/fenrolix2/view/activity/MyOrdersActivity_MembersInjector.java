/*
 * Fills the injected fields of MyOrdersActivity from four providers. injectMembers takes one
 * instance from each provider on every call. It first sets the two base-class fields,
 * applicationStore and navigator, through BaseActivity_MembersInjector, then the two fields
 * declared on MyOrdersActivity. The static inject methods let each of those fields be set on its
 * own.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.MyOrdersPresenter;

public final class MyOrdersActivity_MembersInjector implements MembersInjector<MyOrdersActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MyOrdersPresenter> myOrdersPresenterProvider;

  private final Provider<BasketStore> basketStoreProvider;

  public MyOrdersActivity_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MyOrdersPresenter> myOrdersPresenterProvider,
      Provider<BasketStore> basketStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.myOrdersPresenterProvider = myOrdersPresenterProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  public static MembersInjector<MyOrdersActivity> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MyOrdersPresenter> myOrdersPresenterProvider,
      Provider<BasketStore> basketStoreProvider) {
    return new MyOrdersActivity_MembersInjector(
        applicationStoreProvider,
        navigatorProvider,
        myOrdersPresenterProvider,
        basketStoreProvider);
  }

  @Override
  public void injectMembers(MyOrdersActivity instance) {
    // Provider.get is called again on each injection, so whether instances are shared depends on
    // how each provider is scoped.
    BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMyOrdersPresenter(instance, myOrdersPresenterProvider.get());
    injectBasketStore(instance, basketStoreProvider.get());
  }

  public static void injectMyOrdersPresenter(MyOrdersActivity instance,
      MyOrdersPresenter myOrdersPresenter) {
    // Writes the package-visible field directly, so the field must not become private.
    instance.myOrdersPresenter = myOrdersPresenter;
  }

  public static void injectBasketStore(MyOrdersActivity instance, BasketStore basketStore) {
    instance.basketStore = basketStore;
  }
}
