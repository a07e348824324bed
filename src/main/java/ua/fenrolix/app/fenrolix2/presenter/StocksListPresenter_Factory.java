/*
 * Builds StocksListPresenter by passing the GetStocksList from its provider to the constructor. No
 * fields are set after construction.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.GetStocksList;

public final class StocksListPresenter_Factory implements Factory<StocksListPresenter> {
  private final Provider<GetStocksList> getStocksListProvider;

  public StocksListPresenter_Factory(Provider<GetStocksList> getStocksListProvider) {
    this.getStocksListProvider = getStocksListProvider;
  }

  @Override
  public StocksListPresenter get() {
    // The provider is asked on every get call, and the presenter's constructor then runs its own
    // component injection.
    return newInstance(getStocksListProvider.get());
  }

  public static StocksListPresenter_Factory create(Provider<GetStocksList> getStocksListProvider) {
    return new StocksListPresenter_Factory(getStocksListProvider);
  }

  public static StocksListPresenter newInstance(GetStocksList getStocksList) {
    return new StocksListPresenter(getStocksList);
  }
}
