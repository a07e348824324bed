/*
 * Builds StockDetailsPresenter by passing GetStock to its constructor, then setting the
 * applicationStore field through StockDetailsPresenter_MembersInjector. Both providers are asked
 * once per get call.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.GetStock;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class StockDetailsPresenter_Factory implements Factory<StockDetailsPresenter> {
  private final Provider<GetStock> getStockProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public StockDetailsPresenter_Factory(
      Provider<GetStock> getStockProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.getStockProvider = getStockProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public StockDetailsPresenter get() {
    // The constructor runs first. Its own inject call may already set applicationStore, and the
    // next line then overwrites that value.
    StockDetailsPresenter instance = newInstance(getStockProvider.get());
    // Field injection has to follow construction, because the field only exists once the instance
    // does.
    StockDetailsPresenter_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  /**
   * Static entry point that pairs the GetStock provider with the store provider.
   */
  public static StockDetailsPresenter_Factory create(
      Provider<GetStock> getStockProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new StockDetailsPresenter_Factory(getStockProvider, applicationStoreProvider);
  }

  /**
   * Takes only GetStock, because applicationStore is a field rather than a constructor parameter.
   */
  public static StockDetailsPresenter newInstance(GetStock getStock) {
    return new StockDetailsPresenter(getStock);
  }
}
