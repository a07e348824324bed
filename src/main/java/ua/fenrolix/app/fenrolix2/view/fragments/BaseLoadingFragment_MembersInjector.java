/*
 * Fills the applicationStore and navigator fields of a BaseLoadingFragment from four providers.
 * create or the constructor stores the providers. injectMembers then pulls one value from each and
 * passes them to setters in a fixed order: first the BaseFragment injector's setters, then this
 * class's own. The injectors of BasketFragment and CardFragment also call the two static setters,
 * so those setters must keep writing the fields directly.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;

public final class BaseLoadingFragment_MembersInjector implements MembersInjector<BaseLoadingFragment> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApplicationStore> applicationStoreProvider2;

  private final Provider<Navigator> navigatorProvider2;

  public BaseLoadingFragment_MembersInjector(Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider, Provider<ApplicationStore> applicationStoreProvider2,
      Provider<Navigator> navigatorProvider2) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationStoreProvider2 = applicationStoreProvider2;
    this.navigatorProvider2 = navigatorProvider2;
  }

  public static MembersInjector<BaseLoadingFragment> create(
      Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider,
      Provider<ApplicationStore> applicationStoreProvider2, Provider<Navigator> navigatorProvider2) {
    return new BaseLoadingFragment_MembersInjector(applicationStoreProvider, navigatorProvider, applicationStoreProvider2, navigatorProvider2);
  }

  @Override
  public void injectMembers(BaseLoadingFragment instance) {
    // The base-class setters run first, so the values from applicationStoreProvider2 and
    // navigatorProvider2 are the ones written last.
    BaseFragment_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectApplicationStore(instance, applicationStoreProvider2.get());
    injectNavigator(instance, navigatorProvider2.get());
  }

  /**
   * Writes the field directly, so it needs package access to BaseLoadingFragment. It does no null
   * check, so a null store is stored as it is.
   */
  public static void injectApplicationStore(BaseLoadingFragment instance,
      ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }

  public static void injectNavigator(BaseLoadingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
