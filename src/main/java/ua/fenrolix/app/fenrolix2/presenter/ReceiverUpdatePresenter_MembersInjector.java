/*
 * Assigns the package-visible applicationStore field of an existing ReceiverUpdatePresenter from a
 * provider. injectMembers asks the provider for a value on each call, while the static
 * injectApplicationStore lets the factory set the field from a value it already holds.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class ReceiverUpdatePresenter_MembersInjector
    implements MembersInjector<ReceiverUpdatePresenter> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public ReceiverUpdatePresenter_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<ReceiverUpdatePresenter> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new ReceiverUpdatePresenter_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(ReceiverUpdatePresenter instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Writes the field directly, which is only possible from the presenter's own package. Any value,
   * including null, is stored without checks.
   */
  public static void injectApplicationStore(
      ReceiverUpdatePresenter instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
