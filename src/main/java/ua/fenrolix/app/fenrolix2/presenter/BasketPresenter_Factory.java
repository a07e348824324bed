/*
 * Builds BasketPresenter instances for Dagger in two steps. First it runs the constructor with a
 * DataMakePreOrder from its provider. Then it sets the filtersEngine field through
 * BasketPresenter_MembersInjector. Each get returns a new presenter, and the static create and
 * newInstance methods let a component build the factory or a bare presenter.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataMakePreOrder;
import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;

public final class BasketPresenter_Factory implements Factory<BasketPresenter> {
  private final Provider<DataMakePreOrder> dataMakePreOrderProvider;

  private final Provider<FiltersEngine> filtersEngineProvider;

  public BasketPresenter_Factory(
      Provider<DataMakePreOrder> dataMakePreOrderProvider,
      Provider<FiltersEngine> filtersEngineProvider) {
    this.dataMakePreOrderProvider = dataMakePreOrderProvider;
    this.filtersEngineProvider = filtersEngineProvider;
  }

  @Override
  public BasketPresenter get() {
    // filtersEngine is assigned only after the constructor returns, so constructor code cannot
    // rely on this step having set it.
    BasketPresenter instance = newInstance(dataMakePreOrderProvider.get());
    BasketPresenter_MembersInjector.injectFiltersEngine(instance, filtersEngineProvider.get());
    return instance;
  }

  public static BasketPresenter_Factory create(
      Provider<DataMakePreOrder> dataMakePreOrderProvider,
      Provider<FiltersEngine> filtersEngineProvider) {
    return new BasketPresenter_Factory(dataMakePreOrderProvider, filtersEngineProvider);
  }

  public static BasketPresenter newInstance(DataMakePreOrder dataMakePreOrder) {
    return new BasketPresenter(dataMakePreOrder);
  }
}
