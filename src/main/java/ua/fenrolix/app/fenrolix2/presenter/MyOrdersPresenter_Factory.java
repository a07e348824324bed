/*
 * Builds MyOrdersPresenter objects for Dagger by keeping five providers and reading them only
 * inside get(). get() first takes one value from each of three providers and passes them to the
 * constructor. It then takes the two store values and assigns them through
 * MyOrdersPresenter_MembersInjector. Construction has to come first because the stores are fields
 * on an existing instance. Each call to get() reads every provider again, so whether two
 * presenters share a collaborator depends only on how those providers are bound.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataGetFilterGroupsList;
import ua.fenrolix.app.fenrolix2.data.DataMoveOrderToBasket;
import ua.fenrolix.app.fenrolix2.data.GetMyOrdersList;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;

public final class MyOrdersPresenter_Factory
    implements Factory<MyOrdersPresenter>
{
  private final Provider<GetMyOrdersList> getMyOrdersListProvider;

  private final Provider<DataGetFilterGroupsList> getFilterGroupsListProvider;

  private final Provider<DataMoveOrderToBasket> dataMoveOrderToBasketProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<BasketStore> basketStoreProvider;

  /**
   * Only stores the five providers and calls none of them, so building the factory resolves
   * nothing and cannot fail on a missing binding until get() runs.
   */
  public MyOrdersPresenter_Factory(
      Provider<GetMyOrdersList> getMyOrdersListProvider,
      Provider<DataGetFilterGroupsList> getFilterGroupsListProvider,
      Provider<DataMoveOrderToBasket> dataMoveOrderToBasketProvider,
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<BasketStore> basketStoreProvider)
  {
    this.getMyOrdersListProvider = getMyOrdersListProvider;
    this.getFilterGroupsListProvider = getFilterGroupsListProvider;
    this.dataMoveOrderToBasketProvider = dataMoveOrderToBasketProvider;
    this.applicationStoreProvider = applicationStoreProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  @Override
  public MyOrdersPresenter get()
  {
    // The three arguments are read in the constructor's parameter order, and each provider is read
    // exactly once for each presenter built.
    MyOrdersPresenter instance = newInstance(getMyOrdersListProvider.get(), getFilterGroupsListProvider.get(), dataMoveOrderToBasketProvider.get());
    // The store fields are set after the constructor returns, so any value the constructor put in
    // these fields is replaced by the provider values.
    MyOrdersPresenter_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    MyOrdersPresenter_MembersInjector.injectBasketStore(instance, basketStoreProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards its five providers unchanged to the constructor, in the same
   * order.
   */
  public static MyOrdersPresenter_Factory create(
      Provider<GetMyOrdersList> getMyOrdersListProvider,
      Provider<DataGetFilterGroupsList> getFilterGroupsListProvider,
      Provider<DataMoveOrderToBasket> dataMoveOrderToBasketProvider,
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<BasketStore> basketStoreProvider)
  {
    return new MyOrdersPresenter_Factory(getMyOrdersListProvider, getFilterGroupsListProvider, dataMoveOrderToBasketProvider, applicationStoreProvider, basketStoreProvider);
  }

  /**
   * Builds a presenter from ready values without touching the store fields; get() fills those
   * fields afterwards.
   */
  public static MyOrdersPresenter newInstance(GetMyOrdersList getMyOrdersList, DataGetFilterGroupsList getFilterGroupsList, DataMoveOrderToBasket dataMoveOrderToBasket)
  {
    return new MyOrdersPresenter(getMyOrdersList, getFilterGroupsList, dataMoveOrderToBasket);
  }
}
