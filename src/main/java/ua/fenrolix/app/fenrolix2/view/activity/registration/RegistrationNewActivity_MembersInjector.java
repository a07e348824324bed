/*
 * Fills the injectable fields of a RegistrationNewActivity from three Providers. The application
 * store and the navigator are set through the base activity's injector helpers, and the
 * registration data object is assigned directly. The Providers are kept from construction and read
 * through get() only when injectMembers runs, so each call takes whatever the providers return
 * then.
 */
package ua.fenrolix.app.fenrolix2.view.activity.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataRegCustomer;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_MembersInjector;

public final class RegistrationNewActivity_MembersInjector implements MembersInjector<RegistrationNewActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DataRegCustomer> dataRegCustomerProvider;

  public RegistrationNewActivity_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DataRegCustomer> dataRegCustomerProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dataRegCustomerProvider = dataRegCustomerProvider;
  }

  public static MembersInjector<RegistrationNewActivity> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DataRegCustomer> dataRegCustomerProvider) {
    return new RegistrationNewActivity_MembersInjector(
        applicationStoreProvider, navigatorProvider, dataRegCustomerProvider);
  }

  /**
   * Base fields are set before the activity's own field. All three are set before injectMembers
   * returns, which is what lets onCreate call nextPage's dependencies after inject.
   */
  @Override
  public void injectMembers(RegistrationNewActivity instance) {
    BaseActivity_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectDataRegCustomer(instance, dataRegCustomerProvider.get());
  }

  /**
   * Static, so a caller can set the field without a Provider. The direct assignment requires
   * dataRegCustomer to be non-private in the activity.
   */
  public static void injectDataRegCustomer(
      RegistrationNewActivity instance, DataRegCustomer dataRegCustomer) {
    instance.dataRegCustomer = dataRegCustomer;
  }
}
