/*
 * Sets the two injected store fields on an existing BalanceHistoryPresenter. injectMembers pulls
 * one value from each stored provider and writes them through the static injectApplicationStore
 * and injectBasketStore methods, which the presenter's factory also calls directly after
 * construction.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;

public final class BalanceHistoryPresenter_MembersInjector
    implements MembersInjector<BalanceHistoryPresenter> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<BasketStore> basketStoreProvider;

  public BalanceHistoryPresenter_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<BasketStore> basketStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  public static MembersInjector<BalanceHistoryPresenter> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<BasketStore> basketStoreProvider) {
    return new BalanceHistoryPresenter_MembersInjector(
        applicationStoreProvider, basketStoreProvider);
  }

  @Override
  public void injectMembers(BalanceHistoryPresenter instance) {
    // The two fields are independent of each other, so the order of these writes does not change
    // the result.
    injectApplicationStore(instance, applicationStoreProvider.get());
    injectBasketStore(instance, basketStoreProvider.get());
  }

  public static void injectApplicationStore(
      BalanceHistoryPresenter instance, ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }

  public static void injectBasketStore(BalanceHistoryPresenter instance, BasketStore basketStore) {
    // Assigns the package-visible field directly, so this class must stay in the presenter's
    // package.
    instance.basketStore = basketStore;
  }
}
