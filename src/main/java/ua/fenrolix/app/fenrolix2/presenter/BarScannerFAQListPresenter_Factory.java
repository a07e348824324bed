/*
 * Builds BarScannerFAQListPresenter instances for Dagger. get takes a DataGetAdditionalInfo from
 * the provider and passes it to the constructor, so each call returns a new presenter. The static
 * create and newInstance methods let a component build the factory or the presenter directly.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataGetAdditionalInfo;

public final class BarScannerFAQListPresenter_Factory implements Factory<BarScannerFAQListPresenter> {
  private final Provider<DataGetAdditionalInfo> dataGetAdditionalInfoProvider;

  public BarScannerFAQListPresenter_Factory(
      Provider<DataGetAdditionalInfo> dataGetAdditionalInfoProvider) {
    this.dataGetAdditionalInfoProvider = dataGetAdditionalInfoProvider;
  }

  @Override
  public BarScannerFAQListPresenter get() {
    // The dependency is requested again on each get, so whether presenters share it depends on the
    // provider's scope.
    return newInstance(dataGetAdditionalInfoProvider.get());
  }

  public static BarScannerFAQListPresenter_Factory create(
      Provider<DataGetAdditionalInfo> dataGetAdditionalInfoProvider) {
    return new BarScannerFAQListPresenter_Factory(dataGetAdditionalInfoProvider);
  }

  public static BarScannerFAQListPresenter newInstance(
      DataGetAdditionalInfo dataGetAdditionalInfo) {
    return new BarScannerFAQListPresenter(dataGetAdditionalInfo);
  }
}
