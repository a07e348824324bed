/*
 * Fills a BarScannerFAQActivity's injected fields from three providers that are stored at
 * construction, either by the constructor or by the equivalent static create factory.
 * injectMembers first assigns the two fields declared in BaseActivity through
 * BaseActivity_MembersInjector's static helpers, then assigns the activity's own presenter field.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.BarScannerFAQListPresenter;

public final class BarScannerFAQActivity_MembersInjector
    implements MembersInjector<BarScannerFAQActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<BarScannerFAQListPresenter> barScannerFAQListPresenterProvider;

  public BarScannerFAQActivity_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BarScannerFAQListPresenter> barScannerFAQListPresenterProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.barScannerFAQListPresenterProvider = barScannerFAQListPresenterProvider;
  }

  public static MembersInjector<BarScannerFAQActivity> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BarScannerFAQListPresenter> barScannerFAQListPresenterProvider) {
    return new BarScannerFAQActivity_MembersInjector(
        applicationStoreProvider, navigatorProvider, barScannerFAQListPresenterProvider);
  }

  @Override
  public void injectMembers(BarScannerFAQActivity instance) {
    // Each injectMembers call asks every provider for a value with get(), so whether activities
    // share an instance depends on how each provider is scoped, not on this class.
    BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectBarScannerFAQListPresenter(instance, barScannerFAQListPresenterProvider.get());
  }

  /**
   * This helper is static so it can fill this one field on its own, and it writes the
   * package-visible field directly.
   */
  public static void injectBarScannerFAQListPresenter(
      BarScannerFAQActivity instance, BarScannerFAQListPresenter barScannerFAQListPresenter) {
    instance.barScannerFAQListPresenter = barScannerFAQListPresenter;
  }
}
