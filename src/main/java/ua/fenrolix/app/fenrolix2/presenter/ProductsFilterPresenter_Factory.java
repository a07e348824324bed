/*
 * Supplies ProductsFilterPresenter instances. get creates the presenter from the two use cases
 * taken from their providers, then assigns filtersEngine through
 * ProductsFilterPresenter_MembersInjector. The presenter's constructor has already set that field
 * through the application component and subscribed to that engine's subjects. The assignment here
 * replaces the field but leaves those subscriptions on the engine obtained during construction.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataGetFilterGroupsList;
import ua.fenrolix.app.fenrolix2.data.GetFiltersByGroupList;
import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;

public final class ProductsFilterPresenter_Factory implements Factory<ProductsFilterPresenter> {
  private final Provider<DataGetFilterGroupsList> getFilterGroupsListProvider;

  private final Provider<GetFiltersByGroupList> getFiltersByGroupListProvider;

  private final Provider<FiltersEngine> filtersEngineProvider;

  public ProductsFilterPresenter_Factory(
      Provider<DataGetFilterGroupsList> getFilterGroupsListProvider,
      Provider<GetFiltersByGroupList> getFiltersByGroupListProvider,
      Provider<FiltersEngine> filtersEngineProvider) {
    this.getFilterGroupsListProvider = getFilterGroupsListProvider;
    this.getFiltersByGroupListProvider = getFiltersByGroupListProvider;
    this.filtersEngineProvider = filtersEngineProvider;
  }

  @Override
  public ProductsFilterPresenter get() {
    ProductsFilterPresenter instance = newInstance(getFilterGroupsListProvider.get(), getFiltersByGroupListProvider.get());
    // If the two sources yield different engines, later save, restore and clear calls go to this
    // one, while view updates still come from the engine subscribed in the constructor.
    ProductsFilterPresenter_MembersInjector.injectFiltersEngine(instance, filtersEngineProvider.get());
    return instance;
  }

  public static ProductsFilterPresenter_Factory create(
      Provider<DataGetFilterGroupsList> getFilterGroupsListProvider,
      Provider<GetFiltersByGroupList> getFiltersByGroupListProvider,
      Provider<FiltersEngine> filtersEngineProvider) {
    return new ProductsFilterPresenter_Factory(getFilterGroupsListProvider, getFiltersByGroupListProvider, filtersEngineProvider);
  }

  public static ProductsFilterPresenter newInstance(
      DataGetFilterGroupsList getFilterGroupsList, GetFiltersByGroupList getFiltersByGroupList) {
    return new ProductsFilterPresenter(getFilterGroupsList, getFiltersByGroupList);
  }
}
