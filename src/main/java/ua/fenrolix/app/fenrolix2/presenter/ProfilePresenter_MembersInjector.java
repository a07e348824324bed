/*
 * Assigns ApplicationStore into the package-private field of an existing ProfilePresenter.
 * injectMembers takes one value from the provider and passes it to the static setter, which the
 * presenter factory also calls directly.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public ProfilePresenter_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<ProfilePresenter> create(Provider<ApplicationStore> applicationStoreProvider) {
    return new ProfilePresenter_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Plain field assignment with no null check; it replaces whatever store the presenter held.
   */
  public static void injectApplicationStore(ProfilePresenter instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
