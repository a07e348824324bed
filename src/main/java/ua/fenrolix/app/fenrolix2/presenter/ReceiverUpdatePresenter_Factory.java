/*
 * Builds ReceiverUpdatePresenter objects for Dagger. Each get() call takes the update and delete
 * use cases from their providers, constructs the presenter through newInstance, and then sets its
 * applicationStore field through the members injector's static helper. The three providers are
 * stored once, at construction, and asked for a value again on every get(), so whether objects are
 * shared depends on the providers passed in.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataDeleteUserReceiver;
import ua.fenrolix.app.fenrolix2.data.DataUpdateUserReceiver;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class ReceiverUpdatePresenter_Factory implements Factory<ReceiverUpdatePresenter> {
  private final Provider<DataUpdateUserReceiver> dataUpdateUserReceiverProvider;

  private final Provider<DataDeleteUserReceiver> dataDeleteUserReceiverProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public ReceiverUpdatePresenter_Factory(
      Provider<DataUpdateUserReceiver> dataUpdateUserReceiverProvider,
      Provider<DataDeleteUserReceiver> dataDeleteUserReceiverProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.dataUpdateUserReceiverProvider = dataUpdateUserReceiverProvider;
    this.dataDeleteUserReceiverProvider = dataDeleteUserReceiverProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public ReceiverUpdatePresenter get() {
    // The presenter constructor calls the application component's inject before it returns, so
    // applicationStore may already hold a value at this point. The assignment on the next line
    // runs after that, and its value is the one kept.
    ReceiverUpdatePresenter instance =
        newInstance(dataUpdateUserReceiverProvider.get(), dataDeleteUserReceiverProvider.get());
    ReceiverUpdatePresenter_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor. It only wraps the same three providers, and no
   * presenter is built until get() is called.
   */
  public static ReceiverUpdatePresenter_Factory create(
      Provider<DataUpdateUserReceiver> dataUpdateUserReceiverProvider,
      Provider<DataDeleteUserReceiver> dataDeleteUserReceiverProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new ReceiverUpdatePresenter_Factory(
        dataUpdateUserReceiverProvider, dataDeleteUserReceiverProvider, applicationStoreProvider);
  }

  /** Proxies {@link ReceiverUpdatePresenter#ReceiverUpdatePresenter(DataUpdateUserReceiver, DataDeleteUserReceiver)}. */
  public static ReceiverUpdatePresenter newInstance(
      DataUpdateUserReceiver updateUserReceiver, DataDeleteUserReceiver deleteUserReceiver) {
    return new ReceiverUpdatePresenter(updateUserReceiver, deleteUserReceiver);
  }
}
