/*
 * Fills the injected fields of a ProductsListActivity from Dagger Providers. It handles the
 * application store, navigator, filters engine, presenter, catalog list use case and basket store.
 * The constructor and create only hold the six providers. injectMembers does the work: it calls
 * get() on each provider every time it runs, so whether instances are shared depends on the
 * providers.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.GetShopCatalogList;
import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.ProductsListPresenter;

public final class ProductsListActivity_MembersInjector implements MembersInjector<ProductsListActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<FiltersEngine> filtersEngineProvider;
  private final Provider<ProductsListPresenter> productsListPresenterProvider;
  private final Provider<GetShopCatalogList> getShopCatalogListProvider;
  private final Provider<BasketStore> basketStoreProvider;

  public ProductsListActivity_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FiltersEngine> filtersEngineProvider,
      Provider<ProductsListPresenter> productsListPresenterProvider,
      Provider<GetShopCatalogList> getShopCatalogListProvider,
      Provider<BasketStore> basketStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.filtersEngineProvider = filtersEngineProvider;
    this.productsListPresenterProvider = productsListPresenterProvider;
    this.getShopCatalogListProvider = getShopCatalogListProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  public static MembersInjector<ProductsListActivity> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FiltersEngine> filtersEngineProvider,
      Provider<ProductsListPresenter> productsListPresenterProvider,
      Provider<GetShopCatalogList> getShopCatalogListProvider,
      Provider<BasketStore> basketStoreProvider) {
    return new ProductsListActivity_MembersInjector(
        applicationStoreProvider,
        navigatorProvider,
        filtersEngineProvider,
        productsListPresenterProvider,
        getShopCatalogListProvider,
        basketStoreProvider);
  }

  @Override
  public void injectMembers(ProductsListActivity instance) {
    // Fields declared in BaseActivity are set first, through that class's own injector, then the
    // fields this activity declares.
    BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectFiltersEngine(instance, filtersEngineProvider.get());
    injectProductsListPresenter(instance, productsListPresenterProvider.get());
    injectGetShopCatalogList(instance, getShopCatalogListProvider.get());
    injectBasketStore(instance, basketStoreProvider.get());
  }

  /**
   * Each static setter writes one package-private field directly, so these fields in the activity
   * cannot be made private without breaking these methods.
   */
  public static void injectFiltersEngine(
      ProductsListActivity instance, FiltersEngine filtersEngine) {
    instance.filtersEngine = filtersEngine;
  }

  public static void injectProductsListPresenter(
      ProductsListActivity instance, ProductsListPresenter productsListPresenter) {
    instance.productsListPresenter = productsListPresenter;
  }

  public static void injectGetShopCatalogList(
      ProductsListActivity instance, GetShopCatalogList getShopCatalogList) {
    instance.getShopCatalogList = getShopCatalogList;
  }

  public static void injectBasketStore(
      ProductsListActivity instance, BasketStore basketStore) {
    instance.basketStore = basketStore;
  }
}
