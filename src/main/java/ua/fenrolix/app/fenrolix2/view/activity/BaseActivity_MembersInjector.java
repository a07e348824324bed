/*
 * Assigns BaseActivity's two injected fields, applicationStore and navigator, from providers held
 * since construction. The static inject helpers are also called by the subclass injectors
 * BarScannerFAQActivity_MembersInjector and BasketActivity_MembersInjector, so these base fields
 * are filled the same way for each of those screens.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  public BaseActivity_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider) {
    return new BaseActivity_MembersInjector(applicationStoreProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Provider.get() runs on every injection, so two activities receive the same object only if
    // the provider returns one.
    injectApplicationStore(instance, applicationStoreProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectApplicationStore(
      BaseActivity instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }

  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
