/*
 * Sets the ApplicationStore field of an existing GetProductByBarCode. injectMembers pulls a value
 * from the provider held here, while the static injectApplicationStore takes a value the caller
 * already has, which is how the factory uses it.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetProductByBarCode_MembersInjector
    implements MembersInjector<GetProductByBarCode> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetProductByBarCode_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<GetProductByBarCode> create(
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetProductByBarCode_MembersInjector(applicationStoreProvider);
  }

  @Override
  public void injectMembers(GetProductByBarCode instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(
      GetProductByBarCode instance, ApplicationStore applicationStore) {
    // A direct write works because the field is package-private and this class is in the same
    // package. There is no null check, and a second call replaces the earlier store.
    instance.applicationStore = applicationStore;
  }
}
