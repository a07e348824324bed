/*
 * Injects DialogQR's applicationStore field from a Provider. Each injectMembers call takes one
 * value from the provider; whether different dialogs share one store instance depends on the
 * provider's scope.
 */
package ua.fenrolix.app.fenrolix2.view.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DialogQR_MembersInjector implements MembersInjector<DialogQR> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DialogQR_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DialogQR> create(Provider<ApplicationStore> applicationStoreProvider) {
    return new DialogQR_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(DialogQR instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  /**
   * Writes the package-private field directly, so the field must stay non-private for this to
   * compile.
   */
  public static void injectApplicationStore(DialogQR instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }
}
