/*
 * Fills the injected fields of the product details screen from four providers. injectMembers first
 * sets the application store and navigator through the base activity's injector, then the
 * presenter and basket store of this screen, asking each provider once per call. The static inject
 * methods write the fields directly, which requires those fields to be non-private.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.ProductDetailsPresenter;

public final class ProductDetailsActivity_MembersInjector
    implements MembersInjector<ProductDetailsActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ProductDetailsPresenter> productDetailsPresenterProvider;

  private final Provider<BasketStore> basketStoreProvider;

  public ProductDetailsActivity_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ProductDetailsPresenter> productDetailsPresenterProvider,
      Provider<BasketStore> basketStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.productDetailsPresenterProvider = productDetailsPresenterProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  /**
   * Factory taking the same providers in the same order as the constructor; the two must stay in
   * step.
   */
  public static MembersInjector<ProductDetailsActivity> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ProductDetailsPresenter> productDetailsPresenterProvider,
      Provider<BasketStore> basketStoreProvider) {
    return new ProductDetailsActivity_MembersInjector(
        applicationStoreProvider, navigatorProvider, productDetailsPresenterProvider, basketStoreProvider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    // Base fields are set before this screen's own, and all four are in place when injectMembers
    // returns.
    BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectProductDetailsPresenter(instance, productDetailsPresenterProvider.get());
    injectBasketStore(instance, basketStoreProvider.get());
  }

  public static void injectProductDetailsPresenter(
      ProductDetailsActivity instance, ProductDetailsPresenter productDetailsPresenter) {
    instance.productDetailsPresenter = productDetailsPresenter;
  }

  public static void injectBasketStore(
      ProductDetailsActivity instance, BasketStore basketStore) {
    instance.basketStore = basketStore;
  }
}
