/*
 * Fills the injected fields of a ForgotOTPActivity from four providers: first the application
 * store and navigator held by the base activity, then the use cases for confirming a code and for
 * requesting one, both declared in ForgotOTPActivity.
 */
package ua.fenrolix.app.fenrolix2.view.activity.forgot;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.GetRequestConfirmOTPData;
import ua.fenrolix.app.fenrolix2.data.GetRequestOTPData;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_MembersInjector;

public final class ForgotOTPActivity_MembersInjector implements MembersInjector<ForgotOTPActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetRequestConfirmOTPData> getRequestConfirmOTPDataProvider;

  private final Provider<GetRequestOTPData> getRequestOTPDataProvider;

  /**
   * Only keeps the providers; no value is requested until injectMembers runs.
   */
  public ForgotOTPActivity_MembersInjector(Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider, Provider<GetRequestConfirmOTPData> getRequestConfirmOTPDataProvider, Provider<GetRequestOTPData> getRequestOTPDataProvider) {  
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.getRequestConfirmOTPDataProvider = getRequestConfirmOTPDataProvider;
    this.getRequestOTPDataProvider = getRequestOTPDataProvider;
  }

  public static MembersInjector<ForgotOTPActivity> create(Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider, Provider<GetRequestConfirmOTPData> getRequestConfirmOTPDataProvider, Provider<GetRequestOTPData> getRequestOTPDataProvider) {  
      return new ForgotOTPActivity_MembersInjector(applicationStoreProvider, navigatorProvider, getRequestConfirmOTPDataProvider, getRequestOTPDataProvider);
  }

  @Override
  public void injectMembers(ForgotOTPActivity instance) {  
    BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectGetRequestConfirmOTPData(instance, getRequestConfirmOTPDataProvider.get());
    injectGetRequestOTPData(instance, getRequestOTPDataProvider.get());
  }

  /**
   * Static and separate from injectMembers, so this one field can be set without the others; it
   * relies on the field being package-private.
   */
  public static void injectGetRequestConfirmOTPData(ForgotOTPActivity instance, GetRequestConfirmOTPData getRequestConfirmOTPData) {  
    instance.getRequestConfirmOTPData = getRequestConfirmOTPData;
  }

  /**
   * Makes the same direct assignment for the request-code use case.
   */
  public static void injectGetRequestOTPData(ForgotOTPActivity instance, GetRequestOTPData getRequestOTPData) {  
    instance.getRequestOTPData = getRequestOTPData;
  }
}
