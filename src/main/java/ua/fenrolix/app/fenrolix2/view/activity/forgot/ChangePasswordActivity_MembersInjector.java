/*
 * Fills ChangePasswordActivity's injected fields from three providers. The base class's
 * applicationStore and navigator are set through BaseActivity_MembersInjector's helpers, and
 * dataChangePassword is set here. Each provider's get is called at injection time, so every call
 * to injectMembers asks for fresh values.
 */
package ua.fenrolix.app.fenrolix2.view.activity.forgot;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataChangePassword;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_MembersInjector;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DataChangePassword> dataChangePasswordProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<DataChangePassword> dataChangePasswordProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dataChangePasswordProvider = dataChangePasswordProvider;
  }

  /**
   * A static factory equivalent to the constructor.
   */
  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ApplicationStore> applicationStoreProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<DataChangePassword> dataChangePasswordProvider) {
    return new ChangePasswordActivity_MembersInjector(applicationStoreProvider, navigatorProvider, dataChangePasswordProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // The inherited fields are filled first, then this class's own.
    BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectDataChangePassword(instance, dataChangePasswordProvider.get());
  }

  /**
   * Static so that a single field can be set without an injector instance.
   */
  public static void injectDataChangePassword(
      ChangePasswordActivity instance, DataChangePassword dataChangePassword) {
    instance.dataChangePassword = dataChangePassword;
  }
}
