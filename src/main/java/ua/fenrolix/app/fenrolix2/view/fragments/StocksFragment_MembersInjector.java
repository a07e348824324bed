/*
 * Fills StocksFragment's injected fields from six providers: an application store and a navigator
 * for each of the two base classes, plus the list presenter and the list adapter. injectMembers
 * calls get() once on each provider per fragment, in this order: BaseFragment's fields,
 * BaseLoadingFragment's, the presenter, then the adapter. StocksFragment.setupRecyclerView later
 * replaces the injected adapter with one it builds itself.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.StocksListPresenter;
import ua.fenrolix.app.fenrolix2.view.adapters.StocksListAdapter;

public final class StocksFragment_MembersInjector implements MembersInjector<StocksFragment> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * A second store provider, used only for the BaseLoadingFragment injection. It is kept separate
   * from applicationStoreProvider.
   */
  private final Provider<ApplicationStore> applicationStoreProvider2;

  private final Provider<Navigator> navigatorProvider2;

  private final Provider<StocksListPresenter> stocksListPresenterProvider;

  private final Provider<StocksListAdapter> stocksListAdapterProvider;

  public StocksFragment_MembersInjector(Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider, Provider<ApplicationStore> applicationStoreProvider2,
      Provider<Navigator> navigatorProvider2,
      Provider<StocksListPresenter> stocksListPresenterProvider,
      Provider<StocksListAdapter> stocksListAdapterProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationStoreProvider2 = applicationStoreProvider2;
    this.navigatorProvider2 = navigatorProvider2;
    this.stocksListPresenterProvider = stocksListPresenterProvider;
    this.stocksListAdapterProvider = stocksListAdapterProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor. Swapping the two store providers or
   * the two navigator providers still compiles, so the order matters.
   */
  public static MembersInjector<StocksFragment> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider, Provider<ApplicationStore> applicationStoreProvider2,
      Provider<Navigator> navigatorProvider2,
      Provider<StocksListPresenter> stocksListPresenterProvider,
      Provider<StocksListAdapter> stocksListAdapterProvider) {
    return new StocksFragment_MembersInjector(applicationStoreProvider, navigatorProvider, applicationStoreProvider2, navigatorProvider2, stocksListPresenterProvider, stocksListAdapterProvider);
  }

  @Override
  public void injectMembers(StocksFragment instance) {
    // The base classes' static helpers set the fields those classes declare, so this single
    // injector covers the whole class hierarchy.
    BaseFragment_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseLoadingFragment_MembersInjector.injectApplicationStore(instance, applicationStoreProvider2.get());
    BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider2.get());
    injectStocksListPresenter(instance, stocksListPresenterProvider.get());
    injectStocksListAdapter(instance, stocksListAdapterProvider.get());
  }

  public static void injectStocksListPresenter(StocksFragment instance,
      StocksListPresenter stocksListPresenter) {
    instance.stocksListPresenter = stocksListPresenter;
  }

  /**
   * Assigns the field directly. This compiles only because stocksListAdapter is not private.
   */
  public static void injectStocksListAdapter(StocksFragment instance,
      StocksListAdapter stocksListAdapter) {
    instance.stocksListAdapter = stocksListAdapter;
  }
}
