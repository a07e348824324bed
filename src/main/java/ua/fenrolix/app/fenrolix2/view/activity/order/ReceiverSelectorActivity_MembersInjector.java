/*
 * Fills the injectable fields of ReceiverSelectorActivity from three providers: the application
 * store and navigator declared on the base activity, then the receivers-list use case declared on
 * the activity itself. Each injectMembers call asks every provider for a value again and writes
 * them in that order.
 */
package ua.fenrolix.app.fenrolix2.view.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataGetUserReceiversList;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_MembersInjector;

public final class ReceiverSelectorActivity_MembersInjector implements MembersInjector<ReceiverSelectorActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DataGetUserReceiversList> dataGetUserReceiversListProvider;

  public ReceiverSelectorActivity_MembersInjector(Provider<ApplicationStore> applicationStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DataGetUserReceiversList> dataGetUserReceiversListProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.dataGetUserReceiversListProvider = dataGetUserReceiversListProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ReceiverSelectorActivity> create(
      Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider,
      Provider<DataGetUserReceiversList> dataGetUserReceiversListProvider) {
    return new ReceiverSelectorActivity_MembersInjector(applicationStoreProvider, navigatorProvider, dataGetUserReceiversListProvider);
  }

  /**
   * Base-class fields go through the base injector's static helpers; only the use case field is
   * written by this class.
   */
  @Override
  public void injectMembers(ReceiverSelectorActivity instance) {
    BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectDataGetUserReceiversList(instance, dataGetUserReceiversListProvider.get());
  }

  /**
   * Assigns the field directly, so dataGetUserReceiversList in the activity must stay non-private
   * and in this package.
   */
  public static void injectDataGetUserReceiversList(ReceiverSelectorActivity instance,
      DataGetUserReceiversList dataGetUserReceiversList) {
    instance.dataGetUserReceiversList = dataGetUserReceiversList;
  }
}
