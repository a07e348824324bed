/*
 * Fills AddUpdateReceiverActivity's injected fields from Dagger providers. injectMembers first
 * sets the two fields declared on the base activity through BaseActivity_MembersInjector, then
 * sets the presenter declared on this class. Each call asks every provider for a value with get();
 * whether that gives a new or a shared instance depends on how the provider is bound.
 */
package ua.fenrolix.app.fenrolix2.view.activity.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.ReceiverUpdatePresenter;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_MembersInjector;

public final class AddUpdateReceiverActivity_MembersInjector implements MembersInjector<AddUpdateReceiverActivity> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ReceiverUpdatePresenter> receiverUpdatePresenterProvider;

  public AddUpdateReceiverActivity_MembersInjector(
      Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider, Provider<ReceiverUpdatePresenter> receiverUpdatePresenterProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.receiverUpdatePresenterProvider = receiverUpdatePresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, for places that need a MembersInjector.
   */
  public static MembersInjector<AddUpdateReceiverActivity> create(
      Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider, Provider<ReceiverUpdatePresenter> receiverUpdatePresenterProvider) {
    return new AddUpdateReceiverActivity_MembersInjector(applicationStoreProvider, navigatorProvider, receiverUpdatePresenterProvider);
  }

  @Override
  public void injectMembers(AddUpdateReceiverActivity instance) {
    // The base-class fields are set before the subclass field.
    BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectReceiverUpdatePresenter(instance, receiverUpdatePresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works only while the activity's presenter field is not
   * private.
   */
  public static void injectReceiverUpdatePresenter(AddUpdateReceiverActivity instance,
      ReceiverUpdatePresenter receiverUpdatePresenter) {
    instance.receiverUpdatePresenter = receiverUpdatePresenter;
  }
}
