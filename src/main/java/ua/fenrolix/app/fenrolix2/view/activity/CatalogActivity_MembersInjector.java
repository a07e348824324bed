/*
 * Fills a CatalogActivity's injected fields from five providers. applicationStore and navigator
 * are set through BaseActivity_MembersInjector's static setters, then catalogPresenter,
 * getShopCatalogList and basketStore through the setters declared here. Each injectMembers call
 * invokes get() once on every provider, in that order, so whether instances are shared is left to
 * the providers. The fields are valid only after injection, which is why the activity injects
 * before calling catalogPresenter.setView.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.GetShopCatalogList;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.CatalogPresenter;

public final class CatalogActivity_MembersInjector implements MembersInjector<CatalogActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<CatalogPresenter> catalogPresenterProvider;

  private final Provider<GetShopCatalogList> getShopCatalogListProvider;

  private final Provider<BasketStore> basketStoreProvider;

  public CatalogActivity_MembersInjector(Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider, Provider<CatalogPresenter> catalogPresenterProvider,
      Provider<GetShopCatalogList> getShopCatalogListProvider,
      Provider<BasketStore> basketStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.catalogPresenterProvider = catalogPresenterProvider;
    this.getShopCatalogListProvider = getShopCatalogListProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<CatalogActivity> create(
      Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider,
      Provider<CatalogPresenter> catalogPresenterProvider,
      Provider<GetShopCatalogList> getShopCatalogListProvider,
      Provider<BasketStore> basketStoreProvider) {
    return new CatalogActivity_MembersInjector(applicationStoreProvider, navigatorProvider, catalogPresenterProvider, getShopCatalogListProvider, basketStoreProvider);
  }

  @Override
  public void injectMembers(CatalogActivity instance) {
    // The base-class fields are set first, then this class's own.
    BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectCatalogPresenter(instance, catalogPresenterProvider.get());
    injectGetShopCatalogList(instance, getShopCatalogListProvider.get());
    injectBasketStore(instance, basketStoreProvider.get());
  }

  /**
   * Static, so another injector can set a single field, as this class does with
   * BaseActivity_MembersInjector's setters.
   */
  public static void injectCatalogPresenter(CatalogActivity instance,
      CatalogPresenter catalogPresenter) {
    instance.catalogPresenter = catalogPresenter;
  }

  public static void injectGetShopCatalogList(CatalogActivity instance,
      GetShopCatalogList getShopCatalogList) {
    instance.getShopCatalogList = getShopCatalogList;
  }

  public static void injectBasketStore(CatalogActivity instance, BasketStore basketStore) {
    instance.basketStore = basketStore;
  }
}
