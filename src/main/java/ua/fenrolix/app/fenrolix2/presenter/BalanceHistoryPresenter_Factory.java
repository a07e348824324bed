/*
 * Builds BalanceHistoryPresenter instances. get resolves the three data calls from their providers
 * and constructs the presenter through newInstance. It then sets the applicationStore and
 * basketStore fields through the members injector's static methods. Each get resolves fresh values
 * from all five providers and returns a new presenter; create and the constructor only store the
 * providers without resolving them.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataGetBalanceHistory;
import ua.fenrolix.app.fenrolix2.data.DataGetBalanceHistoryById;
import ua.fenrolix.app.fenrolix2.data.DataSetPushMessageState;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;

public final class BalanceHistoryPresenter_Factory implements Factory<BalanceHistoryPresenter> {
  /**
   * The first three providers feed the constructor; the last two feed field injection after
   * construction.
   */
  private final Provider<DataGetBalanceHistory> dataGetBalanceHistoryProvider;

  private final Provider<DataGetBalanceHistoryById> dataGetBalanceHistoryByIdProvider;

  private final Provider<DataSetPushMessageState> dataSetPushMessageStateProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  private final Provider<BasketStore> basketStoreProvider;

  public BalanceHistoryPresenter_Factory(
      Provider<DataGetBalanceHistory> dataGetBalanceHistoryProvider,
      Provider<DataGetBalanceHistoryById> dataGetBalanceHistoryByIdProvider,
      Provider<DataSetPushMessageState> dataSetPushMessageStateProvider,
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<BasketStore> basketStoreProvider) {
    this.dataGetBalanceHistoryProvider = dataGetBalanceHistoryProvider;
    this.dataGetBalanceHistoryByIdProvider = dataGetBalanceHistoryByIdProvider;
    this.dataSetPushMessageStateProvider = dataSetPushMessageStateProvider;
    this.applicationStoreProvider = applicationStoreProvider;
    this.basketStoreProvider = basketStoreProvider;
  }

  @Override
  public BalanceHistoryPresenter get() {
    // The provider order here must match the constructor's parameter order: history list, history
    // by id, then push message state.
    BalanceHistoryPresenter instance =
        newInstance(
            dataGetBalanceHistoryProvider.get(),
            dataGetBalanceHistoryByIdProvider.get(),
            dataSetPushMessageStateProvider.get());
    // These writes follow construction, so they replace any stores set during the constructor's
    // own component inject call.
    BalanceHistoryPresenter_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    BalanceHistoryPresenter_MembersInjector.injectBasketStore(
        instance, basketStoreProvider.get());
    return instance;
  }

  public static BalanceHistoryPresenter_Factory create(
      Provider<DataGetBalanceHistory> dataGetBalanceHistoryProvider,
      Provider<DataGetBalanceHistoryById> dataGetBalanceHistoryByIdProvider,
      Provider<DataSetPushMessageState> dataSetPushMessageStateProvider,
      Provider<ApplicationStore> applicationStoreProvider,
      Provider<BasketStore> basketStoreProvider) {
    return new BalanceHistoryPresenter_Factory(
        dataGetBalanceHistoryProvider,
        dataGetBalanceHistoryByIdProvider,
        dataSetPushMessageStateProvider,
        applicationStoreProvider,
        basketStoreProvider);
  }

  public static BalanceHistoryPresenter newInstance(
      DataGetBalanceHistory dataGetBalanceHistory,
      DataGetBalanceHistoryById dataGetBalanceHistoryById,
      DataSetPushMessageState dataSetPushMessageState) {
    return new BalanceHistoryPresenter(
        dataGetBalanceHistory, dataGetBalanceHistoryById, dataSetPushMessageState);
  }
}
