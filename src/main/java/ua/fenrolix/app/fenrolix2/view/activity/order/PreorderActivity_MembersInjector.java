/*
 * Fills PreorderActivity's injected fields from four providers: the application store and
 * navigator declared on the base activity, then the presenter and delivery-type source declared on
 * PreorderActivity itself. injectMembers takes one value from each provider per call and writes
 * the base-class fields first. Each static inject method writes a single field with whatever value
 * it is given, and create builds an injector the same way the constructor does.
 */
package ua.fenrolix.app.fenrolix2.view.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataGetDeliveryTypes;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.PreorderPresenter;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_MembersInjector;

public final class PreorderActivity_MembersInjector implements MembersInjector<PreorderActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again; whether
   * it gets the same object back depends on the provider.
   */
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PreorderPresenter> preorderPresenterProvider;

  private final Provider<DataGetDeliveryTypes> dataGetDeliveryTypesProvider;

  public PreorderActivity_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreorderPresenter> preorderPresenterProvider,
      Provider<DataGetDeliveryTypes> dataGetDeliveryTypesProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.preorderPresenterProvider = preorderPresenterProvider;
    this.dataGetDeliveryTypesProvider = dataGetDeliveryTypesProvider;
  }

  @Override
  public void injectMembers(PreorderActivity instance) {
    // Base-class fields are set through BaseActivity_MembersInjector's static setters, since those
    // fields belong to the base activity.
    BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPreorderPresenter(instance, preorderPresenterProvider.get());
    injectDataGetDeliveryTypes(instance, dataGetDeliveryTypesProvider.get());
  }

  public static MembersInjector<PreorderActivity> create(
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PreorderPresenter> preorderPresenterProvider,
      Provider<DataGetDeliveryTypes> dataGetDeliveryTypesProvider) {
    return new PreorderActivity_MembersInjector(
        applicationStoreProvider,
        navigatorProvider,
        preorderPresenterProvider,
        dataGetDeliveryTypesProvider);
  }

  public static void injectPreorderPresenter(
      PreorderActivity instance, PreorderPresenter preorderPresenter) {
    instance.preorderPresenter = preorderPresenter;
  }

  public static void injectDataGetDeliveryTypes(
      PreorderActivity instance, DataGetDeliveryTypes dataGetDeliveryTypes) {
    instance.dataGetDeliveryTypes = dataGetDeliveryTypes;
  }
}
