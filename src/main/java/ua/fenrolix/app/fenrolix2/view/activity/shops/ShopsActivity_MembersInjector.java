/*
 * Fills ShopsActivity's injected fields from three providers. The store and the navigator are set
 * through BaseActivity's injector helpers, and dataGetCitiesList is set directly on the field.
 * get() is called on every provider for each injectMembers call, so sharing depends on the
 * providers' scoping.
 */
package ua.fenrolix.app.fenrolix2.view.activity.shops;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataGetCitiesList;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_MembersInjector;

public final class ShopsActivity_MembersInjector implements MembersInjector<ShopsActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DataGetCitiesList> dataGetCitiesListProvider;

  /**
   * Holds the providers and asks them for values only at injection time.
   */
  public ShopsActivity_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DataGetCitiesList> dataGetCitiesListProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dataGetCitiesListProvider = dataGetCitiesListProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<ShopsActivity> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DataGetCitiesList> dataGetCitiesListProvider) {
    return new ShopsActivity_MembersInjector(
        applicationStoreProvider, navigatorProvider, dataGetCitiesListProvider);
  }

  @Override
  public void injectMembers(ShopsActivity instance) {
    // Base class fields are injected before the subclass field.
    BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectDataGetCitiesList(instance, dataGetCitiesListProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible within the package.
   */
  public static void injectDataGetCitiesList(
      ShopsActivity instance, DataGetCitiesList dataGetCitiesList) {
    instance.dataGetCitiesList = dataGetCitiesList;
  }
}
