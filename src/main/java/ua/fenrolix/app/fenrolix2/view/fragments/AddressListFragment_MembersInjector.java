/*
 * Fills the @Inject fields of an AddressListFragment from five providers. The store and navigator
 * each come twice because BaseFragment and BaseLoadingFragment each declare their own
 * applicationStore and navigator fields, and each pair is written through that class's static
 * injector. injectMembers sets the BaseFragment fields first, then the BaseLoadingFragment ones,
 * then the presenter, and calls get() on each provider once per call.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.AddressListPresenter;

public final class AddressListFragment_MembersInjector
    implements MembersInjector<AddressListFragment> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApplicationStore> applicationStoreProvider2;

  private final Provider<Navigator> navigatorProvider2;

  private final Provider<AddressListPresenter> addressListPresenterProvider;

  public AddressListFragment_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApplicationStore> applicationStoreProvider2,
      Provider<Navigator> navigatorProvider2,
      Provider<AddressListPresenter> addressListPresenterProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationStoreProvider2 = applicationStoreProvider2;
    this.navigatorProvider2 = navigatorProvider2;
    this.addressListPresenterProvider = addressListPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, argument for argument.
   */
  public static MembersInjector<AddressListFragment> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApplicationStore> applicationStoreProvider2,
      Provider<Navigator> navigatorProvider2,
      Provider<AddressListPresenter> addressListPresenterProvider) {
    return new AddressListFragment_MembersInjector(
        applicationStoreProvider,
        navigatorProvider,
        applicationStoreProvider2,
        navigatorProvider2,
        addressListPresenterProvider);
  }

  @Override
  public void injectMembers(AddressListFragment instance) {
    BaseFragment_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseLoadingFragment_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider2.get());
    BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider2.get());
    // A presenter is taken from its provider on every injection, so whether fragments share one
    // depends on that provider.
    injectAddressListPresenter(instance, addressListPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the fragment's presenter field cannot
   * be private.
   */
  public static void injectAddressListPresenter(
      AddressListFragment instance, AddressListPresenter addressListPresenter) {
    instance.addressListPresenter = addressListPresenter;
  }
}
