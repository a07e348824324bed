/*
 * Dagger members injector for BalanceHistoryActivity with one provider per injected field.
 * injectMembers fills the two BaseActivity fields first, through BaseActivity_MembersInjector, and
 * then the activity's own applicationStore and presenter. There are two separate ApplicationStore
 * providers because the base class and the subclass each declare a field; whether both get() calls
 * return the same instance depends on the binding's scope. The static inject methods assign the
 * fields directly, so the activity's @Inject fields must be visible in this package.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.BalanceHistoryPresenter;

public final class BalanceHistoryActivity_MembersInjector implements MembersInjector<BalanceHistoryActivity> {
  /**
   * Feeds the field declared in BaseActivity, not the applicationStore declared in
   * BalanceHistoryActivity.
   */
  private final Provider<ApplicationStore> baseApplicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<BalanceHistoryPresenter> balanceHistoryPresenterProvider;

  public BalanceHistoryActivity_MembersInjector(
      Provider<ApplicationStore> baseApplicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<BalanceHistoryPresenter> balanceHistoryPresenterProvider) {
    this.baseApplicationStoreProvider = baseApplicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationStoreProvider = applicationStoreProvider;
    this.balanceHistoryPresenterProvider = balanceHistoryPresenterProvider;
  }

  /**
   * Static factory that just calls the constructor with the same four providers.
   */
  public static MembersInjector<BalanceHistoryActivity> create(
      Provider<ApplicationStore> baseApplicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<BalanceHistoryPresenter> balanceHistoryPresenterProvider) {
    return new BalanceHistoryActivity_MembersInjector(
        baseApplicationStoreProvider, navigatorProvider, applicationStoreProvider, balanceHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceHistoryActivity instance) {
    // Base-class fields are set first, then the subclass fields below; each provider's get() is
    // called once per injection.
    BaseActivity_MembersInjector.injectApplicationStore(instance, baseApplicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectApplicationStore(instance, applicationStoreProvider.get());
    injectBalanceHistoryPresenter(instance, balanceHistoryPresenterProvider.get());
  }

  public static void injectApplicationStore(BalanceHistoryActivity instance,
      ApplicationStore applicationStore) {
    instance.applicationStore = applicationStore;
  }

  public static void injectBalanceHistoryPresenter(BalanceHistoryActivity instance,
      BalanceHistoryPresenter balanceHistoryPresenter) {
    instance.balanceHistoryPresenter = balanceHistoryPresenter;
  }
}
