/*
 * Builds PreorderPresenter objects for Dagger from seven providers, which are read only inside
 * get(). get() takes the five data-object values and passes them to the constructor in its
 * parameter order. It then takes the two store values and assigns them through
 * PreorderPresenter_MembersInjector. The presenter's constructor also makes its own injection
 * call, so when a presenter comes from this factory its stores hold whatever these two providers
 * return. Each call to get() reads every provider again.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataGetOrderById;
import ua.fenrolix.app.fenrolix2.data.DataGetPaymentUrl;
import ua.fenrolix.app.fenrolix2.data.DataGetUserAddressList;
import ua.fenrolix.app.fenrolix2.data.DataGetUserReceiversList;
import ua.fenrolix.app.fenrolix2.data.DataMakeOrder;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;

public final class PreorderPresenter_Factory
    implements Factory<PreorderPresenter>
{
  /**
   * One provider for each constructor argument, declared in the constructor's parameter order.
   */
  private final Provider<DataMakeOrder> dataMakeOrderProvider;

  private final Provider<DataGetPaymentUrl> dataGetPaymentUrlProvider;

  private final Provider<DataGetUserReceiversList> dataGetUserReceiversListProvider;

  private final Provider<DataGetUserAddressList> dataGetUserAddressListProvider;

  private final Provider<DataGetOrderById> dataGetOrderByIdProvider;

  /**
   * The two store providers are not used for construction; get() uses them only after the
   * presenter exists.
   */
  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<BasketStore> basketStoreProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public PreorderPresenter_Factory(Provider<DataMakeOrder> dataMakeOrderProvider,
      Provider<DataGetPaymentUrl> dataGetPaymentUrlProvider,
      Provider<DataGetUserReceiversList> dataGetUserReceiversListProvider,
      Provider<DataGetUserAddressList> dataGetUserAddressListProvider,
      Provider<DataGetOrderById> dataGetOrderByIdProvider,
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<BasketStore> basketStoreProvider)
  {
    this.dataMakeOrderProvider = dataMakeOrderProvider;
    this.dataGetPaymentUrlProvider = dataGetPaymentUrlProvider;
    this.dataGetUserReceiversListProvider = dataGetUserReceiversListProvider;
    this.dataGetUserAddressListProvider = dataGetUserAddressListProvider;
    this.dataGetOrderByIdProvider = dataGetOrderByIdProvider;
    this.applicationStoreProvider = applicationStoreProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  @Override
  public PreorderPresenter get()
  {
    // The receivers provider is read before the address provider, to match the constructor's
    // parameter order; swapping them would fail to compile because the types differ.
    PreorderPresenter instance = newInstance(dataMakeOrderProvider.get(), dataGetPaymentUrlProvider.get(), dataGetUserReceiversListProvider.get(), dataGetUserAddressListProvider.get(), dataGetOrderByIdProvider.get());
    // Runs after construction, so these values replace whatever the constructor's own injection
    // call put into the store fields.
    PreorderPresenter_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    PreorderPresenter_MembersInjector.injectBasketStore(instance, basketStoreProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards all seven providers to the constructor in the same order.
   */
  public static PreorderPresenter_Factory create(
      Provider<DataMakeOrder> dataMakeOrderProvider,
      Provider<DataGetPaymentUrl> dataGetPaymentUrlProvider,
      Provider<DataGetUserReceiversList> dataGetUserReceiversListProvider,
      Provider<DataGetUserAddressList> dataGetUserAddressListProvider,
      Provider<DataGetOrderById> dataGetOrderByIdProvider,
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<BasketStore> basketStoreProvider)
  {
    return new PreorderPresenter_Factory(dataMakeOrderProvider, dataGetPaymentUrlProvider, dataGetUserReceiversListProvider, dataGetUserAddressListProvider, dataGetOrderByIdProvider, applicationStoreProvider, basketStoreProvider);
  }

  /**
   * Builds a presenter from ready values. Its stores are only what the constructor's own injection
   * call sets, because this method does no member injection.
   */
  public static PreorderPresenter newInstance(DataMakeOrder dataMakeOrderBasket,
      DataGetPaymentUrl dataGetPaymentUrl, DataGetUserReceiversList dataGetUserReceiversList,
      DataGetUserAddressList dataGetUserAddressList, DataGetOrderById dataGetOrderById)
  {
    return new PreorderPresenter(dataMakeOrderBasket, dataGetPaymentUrl, dataGetUserReceiversList, dataGetUserAddressList, dataGetOrderById);
  }
}
