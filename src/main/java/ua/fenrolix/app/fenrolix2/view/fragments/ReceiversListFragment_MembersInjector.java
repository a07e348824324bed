/*
 * Fills the injected fields of a ReceiversListFragment. One Provider per field is captured at
 * construction, and injectMembers takes a value from each and writes it into the instance. Fields
 * declared in the two base classes are set through those classes' own static injector helpers,
 * with BaseFragment's before BaseLoadingFragment's, and the presenter is set last. Each base class
 * has its own ApplicationStore and Navigator slot, so each of those two types appears twice among
 * the providers.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.ReceiversListPresenter;

public final class ReceiversListFragment_MembersInjector implements MembersInjector<ReceiversListFragment> {
  private final Provider<ApplicationStore> baseFragmentApplicationStoreProvider;

  private final Provider<Navigator> baseFragmentNavigatorProvider;

  private final Provider<ApplicationStore> baseLoadingFragmentApplicationStoreProvider;

  private final Provider<Navigator> baseLoadingFragmentNavigatorProvider;

  private final Provider<ReceiversListPresenter> receiversListPresenterProvider;

  /**
   * Only stores the providers; no value is obtained until injectMembers runs.
   */
  public ReceiversListFragment_MembersInjector(
      Provider<ApplicationStore> baseFragmentApplicationStoreProvider,
      Provider<Navigator> baseFragmentNavigatorProvider,
      Provider<ApplicationStore> baseLoadingFragmentApplicationStoreProvider,
      Provider<Navigator> baseLoadingFragmentNavigatorProvider,
      Provider<ReceiversListPresenter> receiversListPresenterProvider) {
    this.baseFragmentApplicationStoreProvider = baseFragmentApplicationStoreProvider;
    this.baseFragmentNavigatorProvider = baseFragmentNavigatorProvider;
    this.baseLoadingFragmentApplicationStoreProvider = baseLoadingFragmentApplicationStoreProvider;
    this.baseLoadingFragmentNavigatorProvider = baseLoadingFragmentNavigatorProvider;
    this.receiversListPresenterProvider = receiversListPresenterProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<ReceiversListFragment> create(
      Provider<ApplicationStore> baseFragmentApplicationStoreProvider,
      Provider<Navigator> baseFragmentNavigatorProvider,
      Provider<ApplicationStore> baseLoadingFragmentApplicationStoreProvider,
      Provider<Navigator> baseLoadingFragmentNavigatorProvider,
      Provider<ReceiversListPresenter> receiversListPresenterProvider) {
    return new ReceiversListFragment_MembersInjector(baseFragmentApplicationStoreProvider, baseFragmentNavigatorProvider, baseLoadingFragmentApplicationStoreProvider, baseLoadingFragmentNavigatorProvider, receiversListPresenterProvider);
  }

  @Override
  public void injectMembers(ReceiversListFragment instance) {
    // Each provider's get() is called once per injection. Whether the two ApplicationStore or
    // Navigator slots share an instance depends on how those providers are scoped.
    BaseFragment_MembersInjector.injectApplicationStore(instance, baseFragmentApplicationStoreProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, baseFragmentNavigatorProvider.get());
    BaseLoadingFragment_MembersInjector.injectApplicationStore(instance, baseLoadingFragmentApplicationStoreProvider.get());
    BaseLoadingFragment_MembersInjector.injectNavigator(instance, baseLoadingFragmentNavigatorProvider.get());
    // The presenter is written last, after every base-class field is in place.
    injectReceiversListPresenter(instance, receiversListPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so receiversListPresenter must be visible within the package.
   */
  public static void injectReceiversListPresenter(ReceiversListFragment instance,
      ReceiversListPresenter receiversListPresenter) {
    instance.receiversListPresenter = receiversListPresenter;
  }
}
