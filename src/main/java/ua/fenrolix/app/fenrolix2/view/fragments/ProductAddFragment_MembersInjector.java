/*
 * Sets the injected fields of a ProductAddFragment from providers. injectMembers first fills the
 * ApplicationStore and Navigator fields through the BaseFragment setters, then through the
 * BaseLoadingFragment setters with a second provider pair, and sets the presenter last.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.ProductAddPresenter;

public final class ProductAddFragment_MembersInjector
    implements MembersInjector<ProductAddFragment> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * A second pair of providers of the same types, used only for the BaseLoadingFragment setters;
   * each pair may yield distinct instances unless the binding is scoped.
   */
  private final Provider<ApplicationStore> applicationStoreProvider2;

  private final Provider<Navigator> navigatorProvider2;

  private final Provider<ProductAddPresenter> productAddPresenterProvider;

  public ProductAddFragment_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApplicationStore> applicationStoreProvider2,
      Provider<Navigator> navigatorProvider2,
      Provider<ProductAddPresenter> productAddPresenterProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationStoreProvider2 = applicationStoreProvider2;
    this.navigatorProvider2 = navigatorProvider2;
    this.productAddPresenterProvider = productAddPresenterProvider;
  }

  /**
   * Static factory that matches the constructor, with the same parameter order.
   */
  public static MembersInjector<ProductAddFragment> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApplicationStore> applicationStoreProvider2,
      Provider<Navigator> navigatorProvider2,
      Provider<ProductAddPresenter> productAddPresenterProvider) {
    return new ProductAddFragment_MembersInjector(
        applicationStoreProvider,
        navigatorProvider,
        applicationStoreProvider2,
        navigatorProvider2,
        productAddPresenterProvider);
  }

  /**
   * Each provider's get() is called once per injection, so an unscoped binding produces a fresh
   * object for every fragment injected.
   */
  @Override
  public void injectMembers(ProductAddFragment instance) {
    BaseFragment_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseLoadingFragment_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider2.get());
    BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider2.get());
    injectProductAddPresenter(instance, productAddPresenterProvider.get());
  }

  /**
   * Writes the field directly, so productAddPresenter in the fragment must stay visible to this
   * package and cannot be private.
   */
  public static void injectProductAddPresenter(
      ProductAddFragment instance, ProductAddPresenter productAddPresenter) {
    instance.productAddPresenter = productAddPresenter;
  }
}
