/*
 * Builds ShopPresenter through its constructor, taking one value from each of three providers on
 * every get call. The presenter's own constructor then runs the application component's injection,
 * and no fields are set here afterwards.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.GetShopAllData;
import ua.fenrolix.app.fenrolix2.data.GetShopCatalogList;
import ua.fenrolix.app.fenrolix2.data.GetStockProductList;

public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
  private final Provider<GetShopAllData> getShopAllDataProvider;

  /**
   * Despite its name, this provider supplies GetStockProductList, which becomes the presenter's
   * second constructor argument.
   */
  private final Provider<GetStockProductList> getShopDataProvider;

  private final Provider<GetShopCatalogList> getShopCatalogListProvider;

  public ShopPresenter_Factory(
      Provider<GetShopAllData> getShopAllDataProvider,
      Provider<GetStockProductList> getShopDataProvider,
      Provider<GetShopCatalogList> getShopCatalogListProvider) {
    this.getShopAllDataProvider = getShopAllDataProvider;
    this.getShopDataProvider = getShopDataProvider;
    this.getShopCatalogListProvider = getShopCatalogListProvider;
  }

  @Override
  public ShopPresenter get() {
    // Providers are called in constructor parameter order: GetShopAllData, GetStockProductList,
    // GetShopCatalogList.
    return newInstance(getShopAllDataProvider.get(), getShopDataProvider.get(), getShopCatalogListProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static ShopPresenter_Factory create(
      Provider<GetShopAllData> getShopAllDataProvider,
      Provider<GetStockProductList> getShopDataProvider,
      Provider<GetShopCatalogList> getShopCatalogListProvider) {
    return new ShopPresenter_Factory(getShopAllDataProvider, getShopDataProvider, getShopCatalogListProvider);
  }

  /**
   * Builds a presenter from already-resolved values. get uses it after resolving each provider.
   */
  public static ShopPresenter newInstance(GetShopAllData getShopAllData,
      GetStockProductList getShopData, GetShopCatalogList getShopCatalogList) {
    return new ShopPresenter(getShopAllData, getShopData, getShopCatalogList);
  }
}
