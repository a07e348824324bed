/*
 * Sets the application store and navigator fields declared on BaseFragment from two providers.
 * Subclass injectors call the static injectApplicationStore and injectNavigator directly to fill
 * these fields before their own.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  public BaseFragment_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider) {
    return new BaseFragment_MembersInjector(applicationStoreProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static so that subclass injectors can reuse it for the BaseFragment part of their targets.
   */
  public static void injectApplicationStore(
      BaseFragment instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }

  public static void injectNavigator(BaseFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
