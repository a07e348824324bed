/*
 * Creates a new ReceiversListPresenter on each get() by taking a DataGetUserReceiversList from its
 * provider and passing it to the constructor. Nothing is set after construction, since the
 * presenter declares no injected fields.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataGetUserReceiversList;

public final class ReceiversListPresenter_Factory implements Factory<ReceiversListPresenter> {
  private final Provider<DataGetUserReceiversList> dataGetUserReceiversListProvider;

  public ReceiversListPresenter_Factory(
      Provider<DataGetUserReceiversList> dataGetUserReceiversListProvider) {
    this.dataGetUserReceiversListProvider = dataGetUserReceiversListProvider;
  }

  @Override
  public ReceiversListPresenter get() {
    return newInstance(dataGetUserReceiversListProvider.get());
  }

  /**
   * Static helper that only wraps the given provider in a new factory. No presenter is built until
   * get() is called.
   */
  public static ReceiversListPresenter_Factory create(
      Provider<DataGetUserReceiversList> dataGetUserReceiversListProvider) {
    return new ReceiversListPresenter_Factory(dataGetUserReceiversListProvider);
  }

  /** Proxies {@link ReceiversListPresenter#ReceiversListPresenter(DataGetUserReceiversList)}. */
  public static ReceiversListPresenter newInstance(
      DataGetUserReceiversList dataGetUserReceiversList) {
    return new ReceiversListPresenter(dataGetUserReceiversList);
  }
}
