/*
 * Fills the two package-visible injected fields of an existing SearchProductsPresenter.
 * injectMembers asks both providers for values on each call and sets filtersEngine before
 * basketStore. The static helpers let the factory set each field from a value it already holds.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;

public final class SearchProductsPresenter_MembersInjector
    implements MembersInjector<SearchProductsPresenter> {
  private final Provider<FiltersEngine> filtersEngineProvider;

  private final Provider<BasketStore> basketStoreProvider;

  public SearchProductsPresenter_MembersInjector(
      Provider<FiltersEngine> filtersEngineProvider,
      Provider<BasketStore> basketStoreProvider) {
    this.filtersEngineProvider = filtersEngineProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  public static MembersInjector<SearchProductsPresenter> create(
      Provider<FiltersEngine> filtersEngineProvider,
      Provider<BasketStore> basketStoreProvider) {
    return new SearchProductsPresenter_MembersInjector(filtersEngineProvider, basketStoreProvider);
  }

  @Override
  public void injectMembers(SearchProductsPresenter instance) {
    injectFiltersEngine(instance, filtersEngineProvider.get());
    injectBasketStore(instance, basketStoreProvider.get());
  }

  /**
   * Writes the field directly, which is only possible from the presenter's own package. Any value,
   * including null, is stored without checks.
   */
  public static void injectFiltersEngine(
      SearchProductsPresenter instance, FiltersEngine filtersEngine) {
    instance.filtersEngine = filtersEngine;
  }

  /**
   * Same direct assignment for basketStore, the store that addToBasket uses to add basket items.
   */
  public static void injectBasketStore(
      SearchProductsPresenter instance, BasketStore basketStore) {
    instance.basketStore = basketStore;
  }
}
