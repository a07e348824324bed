/*
 * Sets PaymentLiqpayActivity's injected fields from three providers fixed at construction:
 * applicationStore and navigator through BaseActivity_MembersInjector, then basketStore directly.
 * Each provider is asked for a value once per injectMembers call, in that order.
 */
package ua.fenrolix.app.fenrolix2.view.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_MembersInjector;

public final class PaymentLiqpayActivity_MembersInjector implements MembersInjector<PaymentLiqpayActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<BasketStore> basketStoreProvider;

  public PaymentLiqpayActivity_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BasketStore> basketStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  /**
   * Static factory that takes the providers in constructor order.
   */
  public static MembersInjector<PaymentLiqpayActivity> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BasketStore> basketStoreProvider) {
    return new PaymentLiqpayActivity_MembersInjector(
        applicationStoreProvider, navigatorProvider, basketStoreProvider);
  }

  @Override
  public void injectMembers(PaymentLiqpayActivity instance) {
    // Inherited fields are set first, so the base part is complete before the subclass field is
    // assigned.
    BaseActivity_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectBasketStore(instance, basketStoreProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so basketStore cannot be made private without
   * breaking this method.
   */
  public static void injectBasketStore(
      PaymentLiqpayActivity instance, BasketStore basketStore) {
    instance.basketStore = basketStore;
  }
}
