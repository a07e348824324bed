/*
 * Fills the injected fields of a ShopFragment from five providers kept since construction.
 * injectMembers calls get() on each provider and writes the values in a fixed order: the
 * BaseFragment pair, then the BaseLoadingFragment pair, then shopPresenter. ApplicationStore and
 * Navigator each have two providers, one for each base class's own field.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.ShopPresenter;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<ApplicationStore> baseFragmentApplicationStoreProvider;

  private final Provider<Navigator> baseFragmentNavigatorProvider;

  private final Provider<ApplicationStore> baseLoadingFragmentApplicationStoreProvider;

  private final Provider<Navigator> baseLoadingFragmentNavigatorProvider;

  private final Provider<ShopPresenter> shopPresenterProvider;

  /**
   * Keeps the providers only; no instance is requested here.
   */
  public ShopFragment_MembersInjector(Provider<ApplicationStore> baseFragmentApplicationStoreProvider,
      Provider<Navigator> baseFragmentNavigatorProvider,
      Provider<ApplicationStore> baseLoadingFragmentApplicationStoreProvider,
      Provider<Navigator> baseLoadingFragmentNavigatorProvider,
      Provider<ShopPresenter> shopPresenterProvider) {
    this.baseFragmentApplicationStoreProvider = baseFragmentApplicationStoreProvider;
    this.baseFragmentNavigatorProvider = baseFragmentNavigatorProvider;
    this.baseLoadingFragmentApplicationStoreProvider = baseLoadingFragmentApplicationStoreProvider;
    this.baseLoadingFragmentNavigatorProvider = baseLoadingFragmentNavigatorProvider;
    this.shopPresenterProvider = shopPresenterProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static MembersInjector<ShopFragment> create(
      Provider<ApplicationStore> baseFragmentApplicationStoreProvider,
      Provider<Navigator> baseFragmentNavigatorProvider,
      Provider<ApplicationStore> baseLoadingFragmentApplicationStoreProvider,
      Provider<Navigator> baseLoadingFragmentNavigatorProvider,
      Provider<ShopPresenter> shopPresenterProvider) {
    return new ShopFragment_MembersInjector(baseFragmentApplicationStoreProvider, baseFragmentNavigatorProvider, baseLoadingFragmentApplicationStoreProvider, baseLoadingFragmentNavigatorProvider, shopPresenterProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    // One get() per provider per injection; how the providers are scoped decides whether the
    // duplicate store and navigator fields hold the same object.
    BaseFragment_MembersInjector.injectApplicationStore(instance, baseFragmentApplicationStoreProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, baseFragmentNavigatorProvider.get());
    BaseLoadingFragment_MembersInjector.injectApplicationStore(instance, baseLoadingFragmentApplicationStoreProvider.get());
    BaseLoadingFragment_MembersInjector.injectNavigator(instance, baseLoadingFragmentNavigatorProvider.get());
    // The presenter is set after all base-class fields.
    injectShopPresenter(instance, shopPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires shopPresenter to be visible within the package.
   */
  public static void injectShopPresenter(ShopFragment instance, ShopPresenter shopPresenter) {
    instance.shopPresenter = shopPresenter;
  }
}
