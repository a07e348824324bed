/*
 * Fills MainActivity's four injected fields from their providers. injectMembers sets the
 * BaseActivity fields (applicationStore and navigator) through BaseActivity_MembersInjector first,
 * then basketStore and dataAddUserDevice with this class's static helpers. The providers are
 * called on each injection, so whether instances are shared depends on each provider's scope.
 * MainActivity.onCreate triggers this through the application component before it reads any of
 * these fields.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataAddUserDevice;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<BasketStore> basketStoreProvider;

  private final Provider<DataAddUserDevice> dataAddUserDeviceProvider;

  /**
   * Stores the providers only; nothing is created until injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider, Provider<BasketStore> basketStoreProvider,
      Provider<DataAddUserDevice> dataAddUserDeviceProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.basketStoreProvider = basketStoreProvider;
    this.dataAddUserDeviceProvider = dataAddUserDeviceProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BasketStore> basketStoreProvider,
      Provider<DataAddUserDevice> dataAddUserDeviceProvider) {
    return new MainActivity_MembersInjector(
        applicationStoreProvider, navigatorProvider, basketStoreProvider, dataAddUserDeviceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields come first, then the subclass's own fields.
    BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectBasketStore(instance, basketStoreProvider.get());
    injectDataAddUserDevice(instance, dataAddUserDeviceProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must share the activity's package.
   */
  public static void injectBasketStore(MainActivity instance, BasketStore basketStore) {
    instance.basketStore = basketStore;
  }

  /**
   * Sets the use case that MainActivity runs to register the Firebase token.
   */
  public static void injectDataAddUserDevice(
      MainActivity instance, DataAddUserDevice dataAddUserDevice) {
    instance.dataAddUserDevice = dataAddUserDevice;
  }
}
