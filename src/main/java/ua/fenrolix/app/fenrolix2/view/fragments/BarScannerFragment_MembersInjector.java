/*
 * Sets the @Inject fields of a BarScannerFragment: the application store and navigator declared on
 * BaseFragment, the fields of the same names declared on BaseLoadingFragment, and the
 * BarScannerPresenter. Separate providers feed the two copies of each field, and the static
 * helpers of each class's own injector do the writing. A fresh get() is made on every provider in
 * each injectMembers call, base-class fields first.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.BarScannerPresenter;

public final class BarScannerFragment_MembersInjector
    implements MembersInjector<BarScannerFragment> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApplicationStore> applicationStoreProvider2;

  private final Provider<Navigator> navigatorProvider2;

  private final Provider<BarScannerPresenter> barScannerPresenterProvider;

  public BarScannerFragment_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApplicationStore> applicationStoreProvider2,
      Provider<Navigator> navigatorProvider2,
      Provider<BarScannerPresenter> barScannerPresenterProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationStoreProvider2 = applicationStoreProvider2;
    this.navigatorProvider2 = navigatorProvider2;
    this.barScannerPresenterProvider = barScannerPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<BarScannerFragment> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApplicationStore> applicationStoreProvider2,
      Provider<Navigator> navigatorProvider2,
      Provider<BarScannerPresenter> barScannerPresenterProvider) {
    return new BarScannerFragment_MembersInjector(
        applicationStoreProvider,
        navigatorProvider,
        applicationStoreProvider2,
        navigatorProvider2,
        barScannerPresenterProvider);
  }

  @Override
  public void injectMembers(BarScannerFragment instance) {
    BaseFragment_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseLoadingFragment_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider2.get());
    BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider2.get());
    // The presenter is set last, after all inherited fields.
    injectBarScannerPresenter(instance, barScannerPresenterProvider.get());
  }

  /**
   * Direct write from the same package; the presenter field must stay non-private for this to
   * compile.
   */
  public static void injectBarScannerPresenter(
      BarScannerFragment instance, BarScannerPresenter barScannerPresenter) {
    instance.barScannerPresenter = barScannerPresenter;
  }
}
