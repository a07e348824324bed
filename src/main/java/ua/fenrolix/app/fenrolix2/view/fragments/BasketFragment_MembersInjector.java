/*
 * Sets the five injected fields of a BasketFragment from five providers, which create or the
 * constructor captures once. injectMembers fetches a value from each provider and assigns them in
 * inheritance order: BaseFragment's setters, then BaseLoadingFragment's, and last the presenter.
 * The presenter is the only field this class's own setter writes. Because the store and navigator
 * are set twice, the values from the second provider pair are the ones assigned last.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.StockDetailsPresenter;

public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApplicationStore> applicationStoreProvider2;

  private final Provider<Navigator> navigatorProvider2;

  private final Provider<StockDetailsPresenter> stockDetailsPresenterProvider;

  public BasketFragment_MembersInjector(Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider, Provider<ApplicationStore> applicationStoreProvider2,
      Provider<Navigator> navigatorProvider2,
      Provider<StockDetailsPresenter> stockDetailsPresenterProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationStoreProvider2 = applicationStoreProvider2;
    this.navigatorProvider2 = navigatorProvider2;
    this.stockDetailsPresenterProvider = stockDetailsPresenterProvider;
  }

  public static MembersInjector<BasketFragment> create(
      Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider,
      Provider<ApplicationStore> applicationStoreProvider2, Provider<Navigator> navigatorProvider2,
      Provider<StockDetailsPresenter> stockDetailsPresenterProvider) {
    // A plain factory with no null checks: a null provider only fails when injectMembers calls get
    // on it.
    return new BasketFragment_MembersInjector(applicationStoreProvider, navigatorProvider, applicationStoreProvider2, navigatorProvider2, stockDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    BaseFragment_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseLoadingFragment_MembersInjector.injectApplicationStore(instance, applicationStoreProvider2.get());
    BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider2.get());
    injectStockDetailsPresenter(instance, stockDetailsPresenterProvider.get());
  }

  /**
   * Assigns the package-private field directly. A null presenter is stored as it is, and loadStock
   * then skips every request.
   */
  public static void injectStockDetailsPresenter(BasketFragment instance,
      StockDetailsPresenter stockDetailsPresenter) {
    instance.stockDetailsPresenter = stockDetailsPresenter;
  }
}
