/*
 * Fills ProfileActivity's injected fields from three providers, asking each provider once per
 * injectMembers call. The application store and navigator are assigned through BaseActivity's
 * injector helpers, and the presenter is assigned directly to its package-visible field.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.ProfilePresenter;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ProfilePresenter> profilePresenterProvider;

  public ProfileActivity_MembersInjector(Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider, Provider<ProfilePresenter> profilePresenterProvider) {  
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.profilePresenterProvider = profilePresenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider, Provider<ProfilePresenter> profilePresenterProvider) {  
    return new ProfileActivity_MembersInjector(applicationStoreProvider, navigatorProvider, profilePresenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {  
    // Fields declared on the base activity are filled first, through the base class's helpers.
    BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectProfilePresenter(instance, profilePresenterProvider.get());
  }

  /**
   * Static so the presenter can be assigned on its own; this works because the field is
   * package-visible.
   */
  public static void injectProfilePresenter(ProfileActivity instance, ProfilePresenter profilePresenter) {  
    instance.profilePresenter = profilePresenter;
  }
}
