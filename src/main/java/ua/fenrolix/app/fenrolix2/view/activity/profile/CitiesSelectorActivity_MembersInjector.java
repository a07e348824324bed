/*
 * Fills the injectable fields of a CitiesSelectorActivity from three Providers. The application
 * store and the navigator are set through the base activity's injector helpers, and the
 * cities-list data object is assigned straight to the activity's own field. The Providers are
 * stored at construction and read through get() only when injectMembers runs, so each injection
 * takes whatever instance the provider returns at that moment.
 */
package ua.fenrolix.app.fenrolix2.view.activity.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataGetCitiesList;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_MembersInjector;

public final class CitiesSelectorActivity_MembersInjector implements MembersInjector<CitiesSelectorActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DataGetCitiesList> dataGetCitiesListProvider;

  public CitiesSelectorActivity_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DataGetCitiesList> dataGetCitiesListProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dataGetCitiesListProvider = dataGetCitiesListProvider;
  }

  public static MembersInjector<CitiesSelectorActivity> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DataGetCitiesList> dataGetCitiesListProvider) {
    return new CitiesSelectorActivity_MembersInjector(
        applicationStoreProvider, navigatorProvider, dataGetCitiesListProvider);
  }

  /**
   * Base-class fields are set first and the activity's own dependency last; all three are in place
   * before injectMembers returns.
   */
  @Override
  public void injectMembers(CitiesSelectorActivity instance) {
    BaseActivity_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectDataGetCitiesList(instance, dataGetCitiesListProvider.get());
  }

  /**
   * Static, so a caller can set the field without a Provider. The assignment reaches the field
   * directly, so dataGetCitiesList cannot be private in the activity.
   */
  public static void injectDataGetCitiesList(
      CitiesSelectorActivity instance, DataGetCitiesList dataGetCitiesList) {
    instance.dataGetCitiesList = dataGetCitiesList;
  }
}
