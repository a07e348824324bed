/*
 * Supplies AddressListPresenter instances: get pulls a DataGetUserAddressList from the stored
 * provider on each call and passes it to the constructor through newInstance, so every get builds
 * a new presenter. create only wraps a provider without resolving it.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataGetUserAddressList;

public final class AddressListPresenter_Factory implements Factory<AddressListPresenter> {
  private final Provider<DataGetUserAddressList> dataGetUserAddressListProvider;

  public AddressListPresenter_Factory(
      Provider<DataGetUserAddressList> dataGetUserAddressListProvider) {
    this.dataGetUserAddressListProvider = dataGetUserAddressListProvider;
  }

  @Override
  public AddressListPresenter get() {
    return newInstance(dataGetUserAddressListProvider.get());
  }

  public static AddressListPresenter_Factory create(
      Provider<DataGetUserAddressList> dataGetUserAddressListProvider) {
    return new AddressListPresenter_Factory(dataGetUserAddressListProvider);
  }

  public static AddressListPresenter newInstance(DataGetUserAddressList dataGetUserAddressList) {
    return new AddressListPresenter(dataGetUserAddressList);
  }
}
