/*
 * Fills the @Inject fields of AddressSelectorActivity from three providers. injectMembers first
 * sets the inherited applicationStore and navigator fields through BaseActivity_MembersInjector,
 * then the activity's own dataGetUserAddressList field. Each provider is asked for a value once
 * per injectMembers call, so the activity receives whatever instance the provider supplies at that
 * moment.
 */
package ua.fenrolix.app.fenrolix2.view.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataGetUserAddressList;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_MembersInjector;

public final class AddressSelectorActivity_MembersInjector
    implements MembersInjector<AddressSelectorActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DataGetUserAddressList> dataGetUserAddressListProvider;

  public AddressSelectorActivity_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DataGetUserAddressList> dataGetUserAddressListProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dataGetUserAddressListProvider = dataGetUserAddressListProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AddressSelectorActivity> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DataGetUserAddressList> dataGetUserAddressListProvider) {
    return new AddressSelectorActivity_MembersInjector(
        applicationStoreProvider, navigatorProvider, dataGetUserAddressListProvider);
  }

  @Override
  public void injectMembers(AddressSelectorActivity instance) {
    // Base-class fields are set first, so the inherited part is complete before the subclass field
    // is assigned.
    BaseActivity_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectDataGetUserAddressList(instance, dataGetUserAddressListProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the activity's field cannot be made private
   * without breaking this.
   */
  public static void injectDataGetUserAddressList(
      AddressSelectorActivity instance, DataGetUserAddressList dataGetUserAddressList) {
    instance.dataGetUserAddressList = dataGetUserAddressList;
  }
}
