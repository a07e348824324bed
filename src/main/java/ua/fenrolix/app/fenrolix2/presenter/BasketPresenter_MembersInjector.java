/*
 * Sets the injected filtersEngine field on an existing BasketPresenter. injectMembers takes a
 * FiltersEngine from the provider on each call, and the static injectFiltersEngine lets factories
 * set the field directly.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;

public final class BasketPresenter_MembersInjector implements MembersInjector<BasketPresenter> {
  private final Provider<FiltersEngine> filtersEngineProvider;

  public BasketPresenter_MembersInjector(Provider<FiltersEngine> filtersEngineProvider) {
    this.filtersEngineProvider = filtersEngineProvider;
  }

  public static MembersInjector<BasketPresenter> create(
      Provider<FiltersEngine> filtersEngineProvider) {
    return new BasketPresenter_MembersInjector(filtersEngineProvider);
  }

  @Override
  public void injectMembers(BasketPresenter instance) {
    injectFiltersEngine(instance, filtersEngineProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class lives in the presenter's
   * package.
   */
  public static void injectFiltersEngine(BasketPresenter instance, FiltersEngine filtersEngine) {
    instance.filtersEngine = filtersEngine;
  }
}
