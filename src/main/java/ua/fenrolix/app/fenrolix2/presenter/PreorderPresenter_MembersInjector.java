/*
 * Fills the applicationStore and basketStore fields of a PreorderPresenter that has already been
 * built. injectMembers reads both values from this object's providers. The static inject methods
 * take values passed in by the caller, which is how PreorderPresenter_Factory uses them. The
 * fields are written directly, so this class has to stay in the presenter's package.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;

public final class PreorderPresenter_MembersInjector
    implements MembersInjector<PreorderPresenter>
{
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<BasketStore> basketStoreProvider;

  public PreorderPresenter_MembersInjector(Provider<ApplicationStore> applicationStoreProvider,
      Provider<BasketStore> basketStoreProvider)
  {
    this.applicationStoreProvider = applicationStoreProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  public static MembersInjector<PreorderPresenter> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<BasketStore> basketStoreProvider)
  {
    return new PreorderPresenter_MembersInjector(applicationStoreProvider, basketStoreProvider);
  }

  @Override
  public void injectMembers(PreorderPresenter instance)
  {
    // Sets the application store before the basket store, reading each provider fresh on every
    // call.
    injectApplicationStore(instance, applicationStoreProvider.get());
    injectBasketStore(instance, basketStoreProvider.get());
  }

  public static void injectApplicationStore(PreorderPresenter instance,
      ApplicationStore applicationStore)
  {
    // Overwrites the field with the given value, null included.
    instance.applicationStore = applicationStore;
  }

  public static void injectBasketStore(PreorderPresenter instance, BasketStore basketStore)
  {
    // Overwrites the field with the given value, null included.
    instance.basketStore = basketStore;
  }
}
