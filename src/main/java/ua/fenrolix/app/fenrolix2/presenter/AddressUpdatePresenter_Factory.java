/*
 * Builds AddressUpdatePresenter instances in two steps. get resolves the update and delete data
 * calls from their providers, constructs the presenter through newInstance, and then sets its
 * applicationStore field through the members injector's static method before returning it. Each
 * get resolves fresh values from all three providers and returns a new presenter, while create
 * only stores the providers.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataDeleteUserAddress;
import ua.fenrolix.app.fenrolix2.data.DataUpdateUserAddress;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class AddressUpdatePresenter_Factory implements Factory<AddressUpdatePresenter> {
  private final Provider<DataUpdateUserAddress> dataUpdateUserAddressProvider;

  private final Provider<DataDeleteUserAddress> dataDeleteUserAddressProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public AddressUpdatePresenter_Factory(
      Provider<DataUpdateUserAddress> dataUpdateUserAddressProvider,
      Provider<DataDeleteUserAddress> dataDeleteUserAddressProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.dataUpdateUserAddressProvider = dataUpdateUserAddressProvider;
    this.dataDeleteUserAddressProvider = dataDeleteUserAddressProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public AddressUpdatePresenter get() {
    // Construction must come first, because the store field can only be set on an existing
    // instance.
    AddressUpdatePresenter instance =
        newInstance(dataUpdateUserAddressProvider.get(), dataDeleteUserAddressProvider.get());
    // This runs after the constructor, so this value replaces any store that the constructor's own
    // component inject call already set.
    AddressUpdatePresenter_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    return instance;
  }

  public static AddressUpdatePresenter_Factory create(
      Provider<DataUpdateUserAddress> dataUpdateUserAddressProvider,
      Provider<DataDeleteUserAddress> dataDeleteUserAddressProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new AddressUpdatePresenter_Factory(
        dataUpdateUserAddressProvider, dataDeleteUserAddressProvider, applicationStoreProvider);
  }

  public static AddressUpdatePresenter newInstance(
      DataUpdateUserAddress dataUpdateUserAddress, DataDeleteUserAddress dataDeleteUserAddress) {
    return new AddressUpdatePresenter(dataUpdateUserAddress, dataDeleteUserAddress);
  }
}
