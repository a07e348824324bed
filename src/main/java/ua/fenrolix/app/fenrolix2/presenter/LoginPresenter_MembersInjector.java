/*
 * Sets LoginPresenter's applicationStore field. injectMembers reads one value from the provider on
 * each call. The static injectApplicationStore assigns a value the caller already has, as
 * LoginPresenter_Factory does.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public LoginPresenter_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {  
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<ApplicationStore> applicationStoreProvider) {  
    return new LoginPresenter_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {  
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      LoginPresenter instance, ApplicationStore applicationStore) {
    // A direct field write, possible because the field is package-visible and this class shares
    // its package.
    instance.applicationStore = applicationStore;
  }
}
