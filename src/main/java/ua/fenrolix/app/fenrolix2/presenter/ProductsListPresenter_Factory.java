/*
 * Builds ProductsListPresenter instances from four providers. Each get() passes the two data
 * objects to the constructor, then assigns FiltersEngine and BasketStore through the members
 * injector's static setters. Every call to get() takes a fresh value from each provider and
 * returns a new presenter, so presenters share only what the providers themselves share.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataGetFilterGroupsList;
import ua.fenrolix.app.fenrolix2.data.GetProductsList;
import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;

public final class ProductsListPresenter_Factory implements Factory<ProductsListPresenter> {
    private final Provider<GetProductsList> getProductsListProvider;

    private final Provider<DataGetFilterGroupsList> getFilterGroupsListProvider;

    private final Provider<FiltersEngine> filtersEngineProvider;

    private final Provider<BasketStore> basketStoreProvider;

    public ProductsListPresenter_Factory(
            Provider<GetProductsList> getProductsListProvider,
            Provider<DataGetFilterGroupsList> getFilterGroupsListProvider,
            Provider<FiltersEngine> filtersEngineProvider,
            Provider<BasketStore> basketStoreProvider) {
        this.getProductsListProvider = getProductsListProvider;
        this.getFilterGroupsListProvider = getFilterGroupsListProvider;
        this.filtersEngineProvider = filtersEngineProvider;
        this.basketStoreProvider = basketStoreProvider;
    }

    /**
     * The constructor runs first because the field setters need an existing instance; the two
     * fields are assigned after it returns, so values from these providers are the ones left in
     * place.
     */
    @Override
    public ProductsListPresenter get() {
        ProductsListPresenter instance = new ProductsListPresenter(
                getProductsListProvider.get(),
                getFilterGroupsListProvider.get());
        ProductsListPresenter_MembersInjector.injectFiltersEngine(instance, filtersEngineProvider.get());
        ProductsListPresenter_MembersInjector.injectBasketStore(instance, basketStoreProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor; it stores the four providers and calls none of them
     * until get() runs.
     */
    public static ProductsListPresenter_Factory create(
            Provider<GetProductsList> getProductsListProvider,
            Provider<DataGetFilterGroupsList> getFilterGroupsListProvider,
            Provider<FiltersEngine> filtersEngineProvider,
            Provider<BasketStore> basketStoreProvider) {
        return new ProductsListPresenter_Factory(
                getProductsListProvider, getFilterGroupsListProvider, filtersEngineProvider, basketStoreProvider);
    }

    /**
     * Proxies {@link ProductsListPresenter#ProductsListPresenter(GetProductsList, DataGetFilterGroupsList)}.
     */
    public static ProductsListPresenter newInstance(
            GetProductsList dataProductsList, DataGetFilterGroupsList getFilterGroupsList) {
        // Unlike get(), this assigns no fields from providers; the presenter has only what its
        // constructor sets up.
        return new ProductsListPresenter(dataProductsList, getFilterGroupsList);
    }
}
