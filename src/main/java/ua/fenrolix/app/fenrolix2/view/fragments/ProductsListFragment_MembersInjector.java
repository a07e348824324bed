/*
 * Sets the injected fields of a ProductsListFragment from providers. injectMembers fills the
 * ApplicationStore and Navigator fields first through the BaseFragment setters and then through
 * the BaseLoadingFragment setters with a second provider pair. After that it sets FiltersEngine
 * and then the presenter, so every field is set once the call returns.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.ProductsListPresenter;

public final class ProductsListFragment_MembersInjector
    implements MembersInjector<ProductsListFragment> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * A second pair of providers of the same types, used only for the BaseLoadingFragment setters;
   * unless a binding is scoped, the two pairs may give distinct instances.
   */
  private final Provider<ApplicationStore> applicationStoreProvider2;

  private final Provider<Navigator> navigatorProvider2;

  private final Provider<FiltersEngine> filtersEngineProvider;

  private final Provider<ProductsListPresenter> productsListPresenterProvider;

  public ProductsListFragment_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApplicationStore> applicationStoreProvider2,
      Provider<Navigator> navigatorProvider2,
      Provider<FiltersEngine> filtersEngineProvider,
      Provider<ProductsListPresenter> productsListPresenterProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationStoreProvider2 = applicationStoreProvider2;
    this.navigatorProvider2 = navigatorProvider2;
    this.filtersEngineProvider = filtersEngineProvider;
    this.productsListPresenterProvider = productsListPresenterProvider;
  }

  /**
   * Static factory that matches the constructor, with the same parameter order.
   */
  public static MembersInjector<ProductsListFragment> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApplicationStore> applicationStoreProvider2,
      Provider<Navigator> navigatorProvider2,
      Provider<FiltersEngine> filtersEngineProvider,
      Provider<ProductsListPresenter> productsListPresenterProvider) {
    return new ProductsListFragment_MembersInjector(
        applicationStoreProvider,
        navigatorProvider,
        applicationStoreProvider2,
        navigatorProvider2,
        filtersEngineProvider,
        productsListPresenterProvider);
  }

  /**
   * Each provider's get() is called exactly once per call, so unscoped bindings give every
   * fragment its own FiltersEngine and presenter; the fields read by onViewCreated are all set
   * here.
   */
  @Override
  public void injectMembers(ProductsListFragment instance) {
    BaseFragment_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseLoadingFragment_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider2.get());
    BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider2.get());
    injectFiltersEngine(instance, filtersEngineProvider.get());
    injectProductsListPresenter(instance, productsListPresenterProvider.get());
  }

  /**
   * Direct field writes like this one require filtersEngine and productsListPresenter in the
   * fragment to stay visible to this package and not private.
   */
  public static void injectFiltersEngine(
      ProductsListFragment instance, FiltersEngine filtersEngine) {
    instance.filtersEngine = filtersEngine;
  }

  public static void injectProductsListPresenter(
      ProductsListFragment instance, ProductsListPresenter productsListPresenter) {
    instance.productsListPresenter = productsListPresenter;
  }
}
