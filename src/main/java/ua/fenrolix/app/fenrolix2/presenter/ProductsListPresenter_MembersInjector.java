/*
 * Assigns FiltersEngine and BasketStore into the package-private fields of an existing
 * ProductsListPresenter. injectMembers takes one value from each provider and passes it to the two
 * static setters, which the presenter factory also calls directly after construction.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;

public final class ProductsListPresenter_MembersInjector implements MembersInjector<ProductsListPresenter> {
    private final Provider<FiltersEngine> filtersEngineProvider;

    private final Provider<BasketStore> basketStoreProvider;

    public ProductsListPresenter_MembersInjector(Provider<FiltersEngine> filtersEngineProvider, Provider<BasketStore> basketStoreProvider) {
        this.filtersEngineProvider = filtersEngineProvider;
        this.basketStoreProvider = basketStoreProvider;
    }

    public static MembersInjector<ProductsListPresenter> create(Provider<FiltersEngine> filtersEngineProvider, Provider<BasketStore> basketStoreProvider) {
        return new ProductsListPresenter_MembersInjector(filtersEngineProvider, basketStoreProvider);
    }

    @Override
    public void injectMembers(ProductsListPresenter instance) {
        // Each call takes a new value from each provider, so injecting the same presenter twice
        // can replace both fields.
        injectFiltersEngine(instance, filtersEngineProvider.get());
        injectBasketStore(instance, basketStoreProvider.get());
    }

    /**
     * Plain field assignment with no null check; a null argument leaves the field null.
     */
    public static void injectFiltersEngine(ProductsListPresenter instance, FiltersEngine filtersEngine) {
        instance.filtersEngine = filtersEngine;
    }

    public static void injectBasketStore(ProductsListPresenter instance, BasketStore basketStore) {
        instance.basketStore = basketStore;
    }
}
