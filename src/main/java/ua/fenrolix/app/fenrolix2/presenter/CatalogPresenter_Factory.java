/*
 * Supplies CatalogPresenter instances to the dependency graph. The constructor captures three
 * providers. Each get() pulls one value from every provider and hands them to newInstance, which
 * calls the presenter's injecting constructor. create is the static way to wrap the providers into
 * a factory, and newInstance builds a presenter from values the caller already has.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.GetShopAllData;
import ua.fenrolix.app.fenrolix2.data.GetShopCatalogList;
import ua.fenrolix.app.fenrolix2.data.GetStockProductList;

public final class CatalogPresenter_Factory implements Factory<CatalogPresenter> {
  private final Provider<GetShopAllData> getShopAllDataProvider;

  /**
   * Supplies the GetStockProductList argument, despite its field name.
   */
  private final Provider<GetStockProductList> getShopDataProvider;

  private final Provider<GetShopCatalogList> getShopCatalogListProvider;

  public CatalogPresenter_Factory(
      Provider<GetShopAllData> getShopAllDataProvider,
      Provider<GetStockProductList> getShopDataProvider,
      Provider<GetShopCatalogList> getShopCatalogListProvider) {  
    this.getShopAllDataProvider = getShopAllDataProvider;
    this.getShopDataProvider = getShopDataProvider;
    this.getShopCatalogListProvider = getShopCatalogListProvider;
  }

  @Override
  public CatalogPresenter get() {  
    // Providers are read in the constructor's parameter order: GetShopAllData,
    // GetStockProductList, GetShopCatalogList.
    return newInstance(
        getShopAllDataProvider.get(), getShopDataProvider.get(), getShopCatalogListProvider.get());
  }

  public static CatalogPresenter_Factory create(
      Provider<GetShopAllData> getShopAllDataProvider,
      Provider<GetStockProductList> getShopDataProvider,
      Provider<GetShopCatalogList> getShopCatalogListProvider) {  
    return new CatalogPresenter_Factory(
        getShopAllDataProvider, getShopDataProvider, getShopCatalogListProvider);
  }

  public static CatalogPresenter newInstance(
      GetShopAllData getShopAllData,
      GetStockProductList getStockProductList,
      GetShopCatalogList getShopCatalogList) {
    return new CatalogPresenter(getShopAllData, getStockProductList, getShopCatalogList);
  }
}
