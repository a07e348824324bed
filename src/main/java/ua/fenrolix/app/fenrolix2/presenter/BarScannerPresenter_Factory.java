/*
 * Builds BarScannerPresenter instances for Dagger. get takes a GetProductByBarCode from the
 * provider and passes it to the constructor, so each call returns a new presenter with an empty
 * errCodeList. create wraps a provider in a factory, and newInstance calls the constructor
 * directly.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.GetProductByBarCode;

public final class BarScannerPresenter_Factory implements Factory<BarScannerPresenter> {
  private final Provider<GetProductByBarCode> getProductByBarCodeProvider;

  public BarScannerPresenter_Factory(Provider<GetProductByBarCode> getProductByBarCodeProvider) {
    this.getProductByBarCodeProvider = getProductByBarCodeProvider;
  }

  @Override
  public BarScannerPresenter get() {
    // The provider is queried on every call, so sharing of the use case depends on its scope.
    return newInstance(getProductByBarCodeProvider.get());
  }

  public static BarScannerPresenter_Factory create(
      Provider<GetProductByBarCode> getProductByBarCodeProvider) {
    return new BarScannerPresenter_Factory(getProductByBarCodeProvider);
  }

  public static BarScannerPresenter newInstance(GetProductByBarCode getProductByBarCode) {
    return new BarScannerPresenter(getProductByBarCode);
  }
}
