/*
 * Sets the filtersEngine field of a ProductsFilterPresenter from a Dagger provider, either through
 * injectMembers or by calling the static setter directly, as the factory does. The setter only
 * assigns the field and does not subscribe to the new engine. The presenter's event subscriptions
 * therefore keep pointing at the engine that was present when its constructor ran.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;

public final class ProductsFilterPresenter_MembersInjector implements MembersInjector<ProductsFilterPresenter> {
  private final Provider<FiltersEngine> filtersEngineProvider;

  public ProductsFilterPresenter_MembersInjector(Provider<FiltersEngine> filtersEngineProvider) {
    this.filtersEngineProvider = filtersEngineProvider;
  }

  public static MembersInjector<ProductsFilterPresenter> create(
      Provider<FiltersEngine> filtersEngineProvider) {
    return new ProductsFilterPresenter_MembersInjector(filtersEngineProvider);
  }

  @Override
  public void injectMembers(ProductsFilterPresenter instance) {
    injectFiltersEngine(instance, filtersEngineProvider.get());
  }

  public static void injectFiltersEngine(
      ProductsFilterPresenter instance, FiltersEngine filtersEngine) {
    instance.filtersEngine = filtersEngine;
  }
}
