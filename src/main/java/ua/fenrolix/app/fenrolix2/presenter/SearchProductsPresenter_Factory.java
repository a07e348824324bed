/*
 * Produces a fresh SearchProductsPresenter on each get(). The search use case from its provider
 * goes to the constructor, and then filtersEngine and basketStore are set through the members
 * injector's static helpers. Each provider is asked for a value on every call, so whether objects
 * are shared depends on the providers passed in.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.GetProductsSearchList;
import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;

public final class SearchProductsPresenter_Factory implements Factory<SearchProductsPresenter> {
  private final Provider<GetProductsSearchList> getProductsSearchListProvider;

  private final Provider<FiltersEngine> filtersEngineProvider;

  private final Provider<BasketStore> basketStoreProvider;

  public SearchProductsPresenter_Factory(
      Provider<GetProductsSearchList> getProductsSearchListProvider,
      Provider<FiltersEngine> filtersEngineProvider,
      Provider<BasketStore> basketStoreProvider) {
    this.getProductsSearchListProvider = getProductsSearchListProvider;
    this.filtersEngineProvider = filtersEngineProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  @Override
  public SearchProductsPresenter get() {
    // The constructor also calls the application component's inject, so the two field assignments
    // below run after it and their values are the ones kept.
    SearchProductsPresenter instance = newInstance(getProductsSearchListProvider.get());
    SearchProductsPresenter_MembersInjector.injectFiltersEngine(
        instance, filtersEngineProvider.get());
    SearchProductsPresenter_MembersInjector.injectBasketStore(instance, basketStoreProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. It only stores the three providers and builds no
   * presenter.
   */
  public static SearchProductsPresenter_Factory create(
      Provider<GetProductsSearchList> getProductsSearchListProvider,
      Provider<FiltersEngine> filtersEngineProvider,
      Provider<BasketStore> basketStoreProvider) {
    return new SearchProductsPresenter_Factory(
        getProductsSearchListProvider, filtersEngineProvider, basketStoreProvider);
  }

  /** Proxies {@link SearchProductsPresenter#SearchProductsPresenter(GetProductsSearchList)}. */
  public static SearchProductsPresenter newInstance(
      GetProductsSearchList getProductsSearchList) {
    return new SearchProductsPresenter(getProductsSearchList);
  }
}
