/*
 * Fills ProductsFilterActivity's injected fields from four providers. The two inherited fields,
 * applicationStore and navigator, are set through BaseActivity_MembersInjector, and filtersEngine
 * and filterPresenter are then set directly. Each injectMembers call asks every provider for a
 * fresh value, so whether instances are shared depends on how the providers are scoped. The static
 * inject methods assign package-visible fields, which is why those activity fields are not
 * private.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.ProductsFilterPresenter;

public final class ProductsFilterActivity_MembersInjector implements MembersInjector<ProductsFilterActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FiltersEngine> filtersEngineProvider;

  private final Provider<ProductsFilterPresenter> filterPresenterProvider;

  public ProductsFilterActivity_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FiltersEngine> filtersEngineProvider,
      Provider<ProductsFilterPresenter> filterPresenterProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.filtersEngineProvider = filtersEngineProvider;
    this.filterPresenterProvider = filterPresenterProvider;
  }

  /**
   * Factory taking the same four providers in the same order as the constructor.
   */
  public static MembersInjector<ProductsFilterActivity> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FiltersEngine> filtersEngineProvider,
      Provider<ProductsFilterPresenter> filterPresenterProvider) {
    return new ProductsFilterActivity_MembersInjector(
        applicationStoreProvider, navigatorProvider, filtersEngineProvider, filterPresenterProvider);
  }

  @Override
  public void injectMembers(ProductsFilterActivity instance) {
    // Base-class fields come first; applicationStore is what setupRecyclerViewFilterGroups hands
    // to the adapter.
    BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Both activity fields are set here, before onCreate goes on to initializeActivity, which uses
    // them.
    injectFiltersEngine(instance, filtersEngineProvider.get());
    injectFilterPresenter(instance, filterPresenterProvider.get());
  }

  public static void injectFiltersEngine(ProductsFilterActivity instance,
      FiltersEngine filtersEngine) {
    instance.filtersEngine = filtersEngine;
  }

  public static void injectFilterPresenter(ProductsFilterActivity instance,
      ProductsFilterPresenter filterPresenter) {
    instance.filterPresenter = filterPresenter;
  }
}
