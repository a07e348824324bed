/*
 * Fills AddUpdateAddressActivity's injectable fields from three providers: the application store
 * and navigator declared on the base activity, then the address presenter declared on the activity
 * itself. Each injectMembers call asks every provider for a value again and writes them in that
 * order.
 */
package ua.fenrolix.app.fenrolix2.view.activity.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.AddressUpdatePresenter;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_MembersInjector;

public final class AddUpdateAddressActivity_MembersInjector implements MembersInjector<AddUpdateAddressActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AddressUpdatePresenter> addressUpdatePresenterProvider;

  public AddUpdateAddressActivity_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider,
      Provider<AddressUpdatePresenter> addressUpdatePresenterProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.addressUpdatePresenterProvider = addressUpdatePresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<AddUpdateAddressActivity> create(
      Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider,
      Provider<AddressUpdatePresenter> addressUpdatePresenterProvider) {
    return new AddUpdateAddressActivity_MembersInjector(applicationStoreProvider, navigatorProvider, addressUpdatePresenterProvider);
  }

  /**
   * The presenter is written last, after the two base-class fields set through the base injector's
   * helpers.
   */
  @Override
  public void injectMembers(AddUpdateAddressActivity instance) {
    BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectAddressUpdatePresenter(instance, addressUpdatePresenterProvider.get());
  }

  /**
   * Assigns the field directly, so addressUpdatePresenter in the activity must stay non-private
   * and in this package.
   */
  public static void injectAddressUpdatePresenter(AddUpdateAddressActivity instance,
      AddressUpdatePresenter addressUpdatePresenter) {
    instance.addressUpdatePresenter = addressUpdatePresenter;
  }
}
