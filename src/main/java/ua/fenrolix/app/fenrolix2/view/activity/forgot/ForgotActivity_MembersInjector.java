/*
 * Fills the injected fields of a ForgotActivity from three providers: first the application store
 * and navigator that belong to the base activity, then the OTP request use case declared in
 * ForgotActivity itself.
 */
package ua.fenrolix.app.fenrolix2.view.activity.forgot;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.GetRequestOTPData;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_MembersInjector;

public final class ForgotActivity_MembersInjector implements MembersInjector<ForgotActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetRequestOTPData> getRequestOTPDataProvider;

  public ForgotActivity_MembersInjector(Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider, Provider<GetRequestOTPData> getRequestOTPDataProvider) {  
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.getRequestOTPDataProvider = getRequestOTPDataProvider;
  }

  public static MembersInjector<ForgotActivity> create(Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider, Provider<GetRequestOTPData> getRequestOTPDataProvider) {  
      return new ForgotActivity_MembersInjector(applicationStoreProvider, navigatorProvider, getRequestOTPDataProvider);
  }

  @Override
  public void injectMembers(ForgotActivity instance) {  
    BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectGetRequestOTPData(instance, getRequestOTPDataProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is package-private and this
   * class is in the same package.
   */
  public static void injectGetRequestOTPData(ForgotActivity instance, GetRequestOTPData getRequestOTPData) {  
    instance.getRequestOTPData = getRequestOTPData;
  }
}
