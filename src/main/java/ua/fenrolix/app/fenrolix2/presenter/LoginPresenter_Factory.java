/*
 * Builds LoginPresenter instances for the dependency graph in two steps. get() first constructs
 * the presenter through newInstance from the three use-case providers. It then assigns the
 * applicationStore field with LoginPresenter_MembersInjector.injectApplicationStore, using the
 * fourth provider. That field is not a constructor parameter, so it can only be set after
 * construction. create wraps four providers into a factory, and newInstance builds a presenter
 * without touching the field.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataAddUserDevice;
import ua.fenrolix.app.fenrolix2.data.DataAuthCustomer;
import ua.fenrolix.app.fenrolix2.data.DataAuthEmailCustomer;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<DataAuthCustomer> dataAuthProvider;

  private final Provider<DataAuthEmailCustomer> dataAuthEmailCustomerProvider;

  private final Provider<DataAddUserDevice> dataAddUserDeviceProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public LoginPresenter_Factory(
      Provider<DataAuthCustomer> dataAuthProvider,
      Provider<DataAuthEmailCustomer> dataAuthEmailCustomerProvider,
      Provider<DataAddUserDevice> dataAddUserDeviceProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    this.dataAuthProvider = dataAuthProvider;
    this.dataAuthEmailCustomerProvider = dataAuthEmailCustomerProvider;
    this.dataAddUserDeviceProvider = dataAddUserDeviceProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public LoginPresenter get() {  
    LoginPresenter instance = newInstance(
        dataAuthProvider.get(), dataAuthEmailCustomerProvider.get(), dataAddUserDeviceProvider.get());
    // Runs after the constructor, so this provider's value replaces whatever the constructor's
    // inject(this) stored in applicationStore.
    LoginPresenter_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<DataAuthCustomer> dataAuthProvider,
      Provider<DataAuthEmailCustomer> dataAuthEmailCustomerProvider,
      Provider<DataAddUserDevice> dataAddUserDeviceProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    return new LoginPresenter_Factory(
        dataAuthProvider,
        dataAuthEmailCustomerProvider,
        dataAddUserDeviceProvider,
        applicationStoreProvider);
  }

  /**
   * Leaves applicationStore to the constructor's own injection; only get() also sets it from a
   * provider.
   */
  public static LoginPresenter newInstance(
      DataAuthCustomer dataAuth,
      DataAuthEmailCustomer dataAuthEmailCustomer,
      DataAddUserDevice dataAddUserDevice) {
    return new LoginPresenter(dataAuth, dataAuthEmailCustomer, dataAddUserDevice);
  }
}
