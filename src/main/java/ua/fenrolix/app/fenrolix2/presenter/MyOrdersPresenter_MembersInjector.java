/*
 * Fills the applicationStore and basketStore fields of a MyOrdersPresenter that has already been
 * built. injectMembers reads both values from this object's providers. The static inject methods
 * take caller-supplied values instead, which is the route MyOrdersPresenter_Factory uses. The
 * fields are written directly, so this class has to stay in the presenter's package.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;

public final class MyOrdersPresenter_MembersInjector
    implements MembersInjector<MyOrdersPresenter>
{
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<BasketStore> basketStoreProvider;

  public MyOrdersPresenter_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<BasketStore> basketStoreProvider)
  {
    this.applicationStoreProvider = applicationStoreProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  public static MembersInjector<MyOrdersPresenter> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<BasketStore> basketStoreProvider)
  {
    return new MyOrdersPresenter_MembersInjector(applicationStoreProvider, basketStoreProvider);
  }

  @Override
  public void injectMembers(MyOrdersPresenter instance)
  {
    // Sets the application store first, then the basket store, reading each provider fresh on
    // every call.
    injectApplicationStore(instance, applicationStoreProvider.get());
    injectBasketStore(instance, basketStoreProvider.get());
  }

  public static void injectApplicationStore(MyOrdersPresenter instance,
      ApplicationStore applicationStore)
  {
    // Assigns whatever value is passed, null included, and replaces any earlier value.
    instance.applicationStore = applicationStore;
  }

  public static void injectBasketStore(MyOrdersPresenter instance, BasketStore basketStore)
  {
    instance.basketStore = basketStore;
  }
}
