/*
 * Wires the app's object graph from a single AndroidModule: builder() collects the module, build()
 * checks it was supplied and creates AppComponentImpl, whose constructor runs initialize() to set
 * up nine memoizing providers. Those providers hand out one shared ApplicationStore, Navigator,
 * JobExecutor, thread executor, UIThread, post-execution thread, application Context, BasketStore
 * and FiltersEngine per component instance. The private factory methods build a new use case,
 * presenter or adapter on every call and feed each use case the shared executor pair. Each public
 * inject() overload forwards to a private injectX() that writes these objects into the fields of
 * an already created activity, fragment, presenter, dialog, service or store, superclass members
 * first.
 */
package ua.fenrolix.app.fenrolix2;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataAddUpdateBasketItem;
import ua.fenrolix.app.fenrolix2.data.DataAddUpdateBasketItem_Factory;
import ua.fenrolix.app.fenrolix2.data.DataAddUpdateBasketItem_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataAddUserDevice;
import ua.fenrolix.app.fenrolix2.data.DataAddUserDevice_Factory;
import ua.fenrolix.app.fenrolix2.data.DataAddUserDevice_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataAuthAnonymous;
import ua.fenrolix.app.fenrolix2.data.DataAuthAnonymous_Factory;
import ua.fenrolix.app.fenrolix2.data.DataAuthAnonymous_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataAuthCustomer;
import ua.fenrolix.app.fenrolix2.data.DataAuthCustomer_Factory;
import ua.fenrolix.app.fenrolix2.data.DataAuthCustomer_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataAuthEmailCustomer;
import ua.fenrolix.app.fenrolix2.data.DataAuthEmailCustomer_Factory;
import ua.fenrolix.app.fenrolix2.data.DataAuthEmailCustomer_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataChangePassword;
import ua.fenrolix.app.fenrolix2.data.DataChangePassword_Factory;
import ua.fenrolix.app.fenrolix2.data.DataChangePassword_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataDeleteBasketItem;
import ua.fenrolix.app.fenrolix2.data.DataDeleteBasketItem_Factory;
import ua.fenrolix.app.fenrolix2.data.DataDeleteBasketItem_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataDeleteUserAddress;
import ua.fenrolix.app.fenrolix2.data.DataDeleteUserAddress_Factory;
import ua.fenrolix.app.fenrolix2.data.DataDeleteUserAddress_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataDeleteUserReceiver;
import ua.fenrolix.app.fenrolix2.data.DataDeleteUserReceiver_Factory;
import ua.fenrolix.app.fenrolix2.data.DataDeleteUserReceiver_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataGetAdditionalInfo;
import ua.fenrolix.app.fenrolix2.data.DataGetAdditionalInfo_Factory;
import ua.fenrolix.app.fenrolix2.data.DataGetAdditionalInfo_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataGetBalanceHistory;
import ua.fenrolix.app.fenrolix2.data.DataGetBalanceHistoryById;
import ua.fenrolix.app.fenrolix2.data.DataGetBalanceHistoryById_Factory;
import ua.fenrolix.app.fenrolix2.data.DataGetBalanceHistoryById_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataGetBalanceHistory_Factory;
import ua.fenrolix.app.fenrolix2.data.DataGetBalanceHistory_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataGetBasketList;
import ua.fenrolix.app.fenrolix2.data.DataGetBasketList_Factory;
import ua.fenrolix.app.fenrolix2.data.DataGetBasketList_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataGetCitiesList;
import ua.fenrolix.app.fenrolix2.data.DataGetCitiesList_Factory;
import ua.fenrolix.app.fenrolix2.data.DataGetCitiesList_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataGetDeliveryTypes;
import ua.fenrolix.app.fenrolix2.data.DataGetDeliveryTypes_Factory;
import ua.fenrolix.app.fenrolix2.data.DataGetDeliveryTypes_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataGetFilterGroupsList;
import ua.fenrolix.app.fenrolix2.data.DataGetFilterGroupsList_Factory;
import ua.fenrolix.app.fenrolix2.data.DataGetFilterGroupsList_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataGetOrderById;
import ua.fenrolix.app.fenrolix2.data.DataGetOrderById_Factory;
import ua.fenrolix.app.fenrolix2.data.DataGetOrderById_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataGetPaymentUrl;
import ua.fenrolix.app.fenrolix2.data.DataGetPaymentUrl_Factory;
import ua.fenrolix.app.fenrolix2.data.DataGetPaymentUrl_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataGetUserAddressList;
import ua.fenrolix.app.fenrolix2.data.DataGetUserAddressList_Factory;
import ua.fenrolix.app.fenrolix2.data.DataGetUserAddressList_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataGetUserReceiversList;
import ua.fenrolix.app.fenrolix2.data.DataGetUserReceiversList_Factory;
import ua.fenrolix.app.fenrolix2.data.DataGetUserReceiversList_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataMakeOrder;
import ua.fenrolix.app.fenrolix2.data.DataMakeOrder_Factory;
import ua.fenrolix.app.fenrolix2.data.DataMakeOrder_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataMakePreOrder;
import ua.fenrolix.app.fenrolix2.data.DataMakePreOrder_Factory;
import ua.fenrolix.app.fenrolix2.data.DataMakePreOrder_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataMoveOrderToBasket;
import ua.fenrolix.app.fenrolix2.data.DataMoveOrderToBasket_Factory;
import ua.fenrolix.app.fenrolix2.data.DataMoveOrderToBasket_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataRateOperation;
import ua.fenrolix.app.fenrolix2.data.DataRateOperation_Factory;
import ua.fenrolix.app.fenrolix2.data.DataRateOperation_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataRegCustomer;
import ua.fenrolix.app.fenrolix2.data.DataRegCustomer_Factory;
import ua.fenrolix.app.fenrolix2.data.DataRegCustomer_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataSetPushMessageState;
import ua.fenrolix.app.fenrolix2.data.DataSetPushMessageState_Factory;
import ua.fenrolix.app.fenrolix2.data.DataSetPushMessageState_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataSetUserAvatar;
import ua.fenrolix.app.fenrolix2.data.DataSetUserAvatar_Factory;
import ua.fenrolix.app.fenrolix2.data.DataSetUserAvatar_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataUpdateUserAddress;
import ua.fenrolix.app.fenrolix2.data.DataUpdateUserAddress_Factory;
import ua.fenrolix.app.fenrolix2.data.DataUpdateUserAddress_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.DataUpdateUserReceiver;
import ua.fenrolix.app.fenrolix2.data.DataUpdateUserReceiver_Factory;
import ua.fenrolix.app.fenrolix2.data.DataUpdateUserReceiver_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.GetFiltersByGroupList;
import ua.fenrolix.app.fenrolix2.data.GetFiltersByGroupList_Factory;
import ua.fenrolix.app.fenrolix2.data.GetFiltersByGroupList_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.GetMyOrdersList;
import ua.fenrolix.app.fenrolix2.data.GetMyOrdersList_Factory;
import ua.fenrolix.app.fenrolix2.data.GetMyOrdersList_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.GetProduct;
import ua.fenrolix.app.fenrolix2.data.GetProductByBarCode;
import ua.fenrolix.app.fenrolix2.data.GetProductByBarCode_Factory;
import ua.fenrolix.app.fenrolix2.data.GetProductByBarCode_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.GetProduct_Factory;
import ua.fenrolix.app.fenrolix2.data.GetProduct_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.GetProductsList;
import ua.fenrolix.app.fenrolix2.data.GetProductsList_Factory;
import ua.fenrolix.app.fenrolix2.data.GetProductsList_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.GetProductsSearchList;
import ua.fenrolix.app.fenrolix2.data.GetProductsSearchList_Factory;
import ua.fenrolix.app.fenrolix2.data.GetProductsSearchList_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.GetRequestConfirmOTPData;
import ua.fenrolix.app.fenrolix2.data.GetRequestConfirmOTPData_Factory;
import ua.fenrolix.app.fenrolix2.data.GetRequestConfirmOTPData_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.GetRequestOTPData;
import ua.fenrolix.app.fenrolix2.data.GetRequestOTPData_Factory;
import ua.fenrolix.app.fenrolix2.data.GetRequestOTPData_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.GetShopAllData;
import ua.fenrolix.app.fenrolix2.data.GetShopAllData_Factory;
import ua.fenrolix.app.fenrolix2.data.GetShopAllData_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.GetShopCatalogList;
import ua.fenrolix.app.fenrolix2.data.GetShopCatalogList_Factory;
import ua.fenrolix.app.fenrolix2.data.GetShopCatalogList_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.GetStock;
import ua.fenrolix.app.fenrolix2.data.GetStockProductList;
import ua.fenrolix.app.fenrolix2.data.GetStockProductList_Factory;
import ua.fenrolix.app.fenrolix2.data.GetStockProductList_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.GetStock_Factory;
import ua.fenrolix.app.fenrolix2.data.GetStock_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.GetStocksList;
import ua.fenrolix.app.fenrolix2.data.GetStocksList_Factory;
import ua.fenrolix.app.fenrolix2.data.GetStocksList_MembersInjector;
import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.data.executor.JobExecutor;
import ua.fenrolix.app.fenrolix2.data.executor.JobExecutor_Factory;
import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.executor.UIThread;
import ua.fenrolix.app.fenrolix2.data.executor.UIThread_Factory;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore_MembersInjector;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.navigation.Navigator_Factory;
import ua.fenrolix.app.fenrolix2.presenter.AddressListPresenter;
import ua.fenrolix.app.fenrolix2.presenter.AddressUpdatePresenter;
import ua.fenrolix.app.fenrolix2.presenter.AddressUpdatePresenter_Factory;
import ua.fenrolix.app.fenrolix2.presenter.AddressUpdatePresenter_MembersInjector;
import ua.fenrolix.app.fenrolix2.presenter.BalanceHistoryPresenter;
import ua.fenrolix.app.fenrolix2.presenter.BalanceHistoryPresenter_Factory;
import ua.fenrolix.app.fenrolix2.presenter.BalanceHistoryPresenter_MembersInjector;
import ua.fenrolix.app.fenrolix2.presenter.BarScannerFAQListPresenter;
import ua.fenrolix.app.fenrolix2.presenter.BarScannerPresenter;
import ua.fenrolix.app.fenrolix2.presenter.BasketPresenter;
import ua.fenrolix.app.fenrolix2.presenter.BasketPresenter_Factory;
import ua.fenrolix.app.fenrolix2.presenter.BasketPresenter_MembersInjector;
import ua.fenrolix.app.fenrolix2.presenter.CardPresenter;
import ua.fenrolix.app.fenrolix2.presenter.CardPresenter_Factory;
import ua.fenrolix.app.fenrolix2.presenter.CardPresenter_MembersInjector;
import ua.fenrolix.app.fenrolix2.presenter.CatalogPresenter;
import ua.fenrolix.app.fenrolix2.presenter.LoginPresenter;
import ua.fenrolix.app.fenrolix2.presenter.LoginPresenter_Factory;
import ua.fenrolix.app.fenrolix2.presenter.LoginPresenter_MembersInjector;
import ua.fenrolix.app.fenrolix2.presenter.MyOrdersPresenter;
import ua.fenrolix.app.fenrolix2.presenter.MyOrdersPresenter_Factory;
import ua.fenrolix.app.fenrolix2.presenter.MyOrdersPresenter_MembersInjector;
import ua.fenrolix.app.fenrolix2.presenter.PreorderPresenter;
import ua.fenrolix.app.fenrolix2.presenter.PreorderPresenter_Factory;
import ua.fenrolix.app.fenrolix2.presenter.PreorderPresenter_MembersInjector;
import ua.fenrolix.app.fenrolix2.presenter.ProductAddPresenter;
import ua.fenrolix.app.fenrolix2.presenter.ProductAddPresenter_Factory;
import ua.fenrolix.app.fenrolix2.presenter.ProductAddPresenter_MembersInjector;
import ua.fenrolix.app.fenrolix2.presenter.ProductDetailsPresenter;
import ua.fenrolix.app.fenrolix2.presenter.ProductDetailsPresenter_Factory;
import ua.fenrolix.app.fenrolix2.presenter.ProductDetailsPresenter_MembersInjector;
import ua.fenrolix.app.fenrolix2.presenter.ProductsFilterPresenter;
import ua.fenrolix.app.fenrolix2.presenter.ProductsFilterPresenter_Factory;
import ua.fenrolix.app.fenrolix2.presenter.ProductsFilterPresenter_MembersInjector;
import ua.fenrolix.app.fenrolix2.presenter.ProductsListPresenter;
import ua.fenrolix.app.fenrolix2.presenter.ProductsListPresenter_Factory;
import ua.fenrolix.app.fenrolix2.presenter.ProductsListPresenter_MembersInjector;
import ua.fenrolix.app.fenrolix2.presenter.ProfilePresenter;
import ua.fenrolix.app.fenrolix2.presenter.ProfilePresenter_Factory;
import ua.fenrolix.app.fenrolix2.presenter.ProfilePresenter_MembersInjector;
import ua.fenrolix.app.fenrolix2.presenter.ReceiverUpdatePresenter;
import ua.fenrolix.app.fenrolix2.presenter.ReceiverUpdatePresenter_Factory;
import ua.fenrolix.app.fenrolix2.presenter.ReceiverUpdatePresenter_MembersInjector;
import ua.fenrolix.app.fenrolix2.presenter.ReceiversListPresenter;
import ua.fenrolix.app.fenrolix2.presenter.SearchProductsPresenter;
import ua.fenrolix.app.fenrolix2.presenter.SearchProductsPresenter_Factory;
import ua.fenrolix.app.fenrolix2.presenter.SearchProductsPresenter_MembersInjector;
import ua.fenrolix.app.fenrolix2.presenter.SettingsPresenter;
import ua.fenrolix.app.fenrolix2.presenter.SettingsPresenter_Factory;
import ua.fenrolix.app.fenrolix2.presenter.SettingsPresenter_MembersInjector;
import ua.fenrolix.app.fenrolix2.presenter.ShopPresenter;
import ua.fenrolix.app.fenrolix2.presenter.StockDetailsPresenter;
import ua.fenrolix.app.fenrolix2.presenter.StockDetailsPresenter_Factory;
import ua.fenrolix.app.fenrolix2.presenter.StockDetailsPresenter_MembersInjector;
import ua.fenrolix.app.fenrolix2.presenter.StocksListPresenter;
import ua.fenrolix.app.fenrolix2.services.MyFirebaseMessagingService;
import ua.fenrolix.app.fenrolix2.services.MyFirebaseMessagingService_MembersInjector;
import ua.fenrolix.app.fenrolix2.services.MyJobService;
import ua.fenrolix.app.fenrolix2.services.MyJobService_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.BalanceHistoryActivity;
import ua.fenrolix.app.fenrolix2.view.activity.BalanceHistoryActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.BarScannerFAQActivity;
import ua.fenrolix.app.fenrolix2.view.activity.BarScannerFAQActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.BasketActivity;
import ua.fenrolix.app.fenrolix2.view.activity.BasketActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.CatalogActivity;
import ua.fenrolix.app.fenrolix2.view.activity.CatalogActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.LoginActivity;
import ua.fenrolix.app.fenrolix2.view.activity.LoginActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.MainActivity;
import ua.fenrolix.app.fenrolix2.view.activity.MainActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.MyOrdersActivity;
import ua.fenrolix.app.fenrolix2.view.activity.MyOrdersActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.ProductDetailsActivity;
import ua.fenrolix.app.fenrolix2.view.activity.ProductDetailsActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.ProductsFilterActivity;
import ua.fenrolix.app.fenrolix2.view.activity.ProductsFilterActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.ProductsListActivity;
import ua.fenrolix.app.fenrolix2.view.activity.ProductsListActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.ProfileActivity;
import ua.fenrolix.app.fenrolix2.view.activity.ProfileActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.SearchProductsActivity;
import ua.fenrolix.app.fenrolix2.view.activity.SearchProductsActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.SettingsActivity;
import ua.fenrolix.app.fenrolix2.view.activity.SettingsActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.SplashScreen;
import ua.fenrolix.app.fenrolix2.view.activity.SplashScreen_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.forgot.ChangePasswordActivity;
import ua.fenrolix.app.fenrolix2.view.activity.forgot.ChangePasswordActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.forgot.ForgotActivity;
import ua.fenrolix.app.fenrolix2.view.activity.forgot.ForgotActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.forgot.ForgotOTPActivity;
import ua.fenrolix.app.fenrolix2.view.activity.forgot.ForgotOTPActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.order.AddressSelectorActivity;
import ua.fenrolix.app.fenrolix2.view.activity.order.AddressSelectorActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.order.PaymentActivity;
import ua.fenrolix.app.fenrolix2.view.activity.order.PaymentActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.order.PaymentLiqpayActivity;
import ua.fenrolix.app.fenrolix2.view.activity.order.PaymentLiqpayActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.order.PreorderActivity;
import ua.fenrolix.app.fenrolix2.view.activity.order.PreorderActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.order.ReceiverSelectorActivity;
import ua.fenrolix.app.fenrolix2.view.activity.order.ReceiverSelectorActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.profile.AddUpdateAddressActivity;
import ua.fenrolix.app.fenrolix2.view.activity.profile.AddUpdateAddressActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.profile.AddUpdateReceiverActivity;
import ua.fenrolix.app.fenrolix2.view.activity.profile.AddUpdateReceiverActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.profile.CitiesSelectorActivity;
import ua.fenrolix.app.fenrolix2.view.activity.profile.CitiesSelectorActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.registration.RegistrationNewActivity;
import ua.fenrolix.app.fenrolix2.view.activity.registration.RegistrationNewActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.registration.RegistrationOTPActivity;
import ua.fenrolix.app.fenrolix2.view.activity.registration.RegistrationOTPActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.shops.CitiesActivity;
import ua.fenrolix.app.fenrolix2.view.activity.shops.CitiesActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.activity.shops.ShopsActivity;
import ua.fenrolix.app.fenrolix2.view.activity.shops.ShopsActivity_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.adapters.StocksListAdapter;
import ua.fenrolix.app.fenrolix2.view.dialogs.DialogQR;
import ua.fenrolix.app.fenrolix2.view.dialogs.DialogQR_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.dialogs.DialogShopRate;
import ua.fenrolix.app.fenrolix2.view.dialogs.DialogShopRate_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.fragments.AddressListFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.AddressListFragment_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.fragments.BarScannerFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.BarScannerFragment_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.fragments.BaseFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.BaseFragment_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.fragments.BaseLoadingFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.BaseLoadingFragment_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.fragments.BasketFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.BasketFragment_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.fragments.CardFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.CardFragment_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.fragments.ProductAddFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.ProductAddFragment_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.fragments.ProductsListFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.ProductsListFragment_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.fragments.ReceiversListFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.ReceiversListFragment_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.fragments.ShopFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.ShopFragment_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.fragments.StockDetailsFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.StockDetailsFragment_MembersInjector;
import ua.fenrolix.app.fenrolix2.view.fragments.StocksFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.StocksFragment_MembersInjector;

/**
 * Entry point for building the App.AppComponent graph; it is only reached through the static
 * builder(), so every component goes through the Builder's checks.
 */
public final class DaggerApp_AppComponent {
    /**
     * Private constructor so the class acts purely as a holder for builder() and the nested types;
     * no instance of the outer class is ever created.
     */
    private DaggerApp_AppComponent() {
    }

    /**
     * Creates a builder for the {@link App.AppComponent}.
     */
    public static Builder builder() {
        // Returns a fresh Builder on each call, so two callers never share half-configured state;
        // each resulting component also gets its own set of memoized providers.
        return new Builder();
    }

    /**
     * A builder of the {@link App.AppComponent}.
     */
    public static final class Builder {
        /**
         * Stays null until androidModule(...) is called; build() relies on that null to detect a
         * missing module.
         */
        private AndroidModule androidModule;

        /**
         * Private so builders come only from DaggerApp_AppComponent.builder().
         */
        private Builder() {
        }

        public Builder androidModule(AndroidModule androidModule) {
            // Preconditions.checkNotNull throws a NullPointerException at once for a null module,
            // so the failure shows up at the call site instead of later inside build(). Calling
            // this setter twice keeps only the last module.
            this.androidModule = Preconditions.checkNotNull(androidModule);
            return this;
        }

        /**
         * Each call creates a separate AppComponentImpl with its own providers, so calling build()
         * twice yields two independent sets of "shared" objects, for example two ApplicationStore
         * instances, and objects injected from different components would not see each other's
         * state.
         */
        public App.AppComponent build() {
            // Throws an IllegalStateException naming AndroidModule if androidModule(...) was never
            // called, since every provider in initialize() depends on the module.
            Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
            // Passes the module into the implementation, where it is used only during initialize()
            // and not kept as a field.
            return new AppComponentImpl(androidModule);
        }
    }

    /**
     * Holds the memoized providers and implements every inject() overload of App.AppComponent; the
     * provider fields are filled by initialize() during construction and never reassigned
     * afterwards.
     */
    private static final class AppComponentImpl implements App.AppComponent {
        /**
         * Self-reference assigned by a field initializer, so it is already set before the
         * constructor body runs initialize().
         */
        private final AppComponentImpl appComponentImpl = this;
        /**
         * Memoized source of the single ApplicationStore given to nearly every use case,
         * presenter, activity and fragment wired here; it is created lazily by AndroidModule on
         * the first get().
         */
        private Provider<ApplicationStore> provideDataStoreProvider;
        private Provider<Navigator> navigatorProvider;
        /**
         * Memoized JobExecutor; it is only read by the thread-executor factory, which receives
         * this provider in initialize().
         */
        private Provider<JobExecutor> jobExecutorProvider;
        /**
         * The one ThreadExecutor handed to every use case constructor below; through AndroidModule
         * it is built from jobExecutorProvider.
         */
        private Provider<ThreadExecutor> provideThreadExecutorProvider;
        private Provider<UIThread> uIThreadProvider;
        /**
         * The one PostExecutionThread passed as the second argument of every use case constructor;
         * AndroidModule builds it from uIThreadProvider.
         */
        private Provider<PostExecutionThread> providePostExecutionThreadProvider;

        /**
         * Construction and wiring happen together: by the time the constructor returns, every
         * provider field is non-null, which the factory and inject methods assume when they call
         * get().
         */
        private AppComponentImpl(AndroidModule androidModuleArg) {

            initialize(androidModuleArg);
        }

        /**
         * Builds a new DataAuthCustomer from the shared executor pair, then sets its
         * ApplicationStore through injectDataAuthCustomer; the constructor arguments come first
         * and the field injection second, so the object is complete only after both steps.
         */
        private DataAuthCustomer dataAuthCustomer() {

            return injectDataAuthCustomer(DataAuthCustomer_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        /**
         * Called both for the login presenter and for SplashScreen, and each call returns a
         * distinct instance, so the two screens do not share one DataAuthEmailCustomer.
         */
        private DataAuthEmailCustomer dataAuthEmailCustomer() {

            return injectDataAuthEmailCustomer(DataAuthEmailCustomer_Factory.newInstance(provideThreadExecutorProvider
                            .get(), providePostExecutionThreadProvider.get()));
        }

        /**
         * Used by loginPresenter() and by injectMainActivity, each time as a new object that
         * shares the same executors and ApplicationStore.
         */
        private DataAddUserDevice dataAddUserDevice() {

            return injectDataAddUserDevice(DataAddUserDevice_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        /**
         * Builds three fresh use cases in constructor-argument order (customer auth, email auth,
         * device registration) before creating the presenter, then sets its ApplicationStore;
         * swapping the argument order would pass use cases into the wrong constructor parameters.
         */
        private LoginPresenter loginPresenter() {

            return injectLoginPresenter(LoginPresenter_Factory.newInstance(dataAuthCustomer(),
                    dataAuthEmailCustomer(), dataAddUserDevice()));
        }

        /**
         * Only SplashScreen receives this use case in the shown wiring.
         */
        private DataAuthAnonymous dataAuthAnonymous() {

            return injectDataAuthAnonymous(DataAuthAnonymous_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        /**
         * Shared by ForgotActivity, ForgotOTPActivity and RegistrationOTPActivity, each of which
         * gets its own instance.
         */
        private GetRequestOTPData getRequestOTPData() {

            return injectGetRequestOTPData(GetRequestOTPData_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        /**
         * Supplies CitiesActivity, ShopsActivity and CitiesSelectorActivity; every call builds a
         * new instance wired to the shared executors and store.
         */
        private DataGetCitiesList dataGetCitiesList() {

            return injectDataGetCitiesList(DataGetCitiesList_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        /**
         * Builds a fresh use case per call; catalogPresenter() and shopPresenter() each call it,
         * so those two presenters never share this object.
         */
        private GetShopAllData getShopAllData() {

            return injectGetShopAllData(GetShopAllData_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        /**
         * New instance per call, used as the second constructor argument of both CatalogPresenter
         * and ShopPresenter.
         */
        private GetStockProductList getStockProductList() {

            return injectGetStockProductList(GetStockProductList_Factory.newInstance(provideThreadExecutorProvider
                            .get(), providePostExecutionThreadProvider.get()));
        }

        /**
         * Called three times over the wiring of CatalogActivity (once inside catalogPresenter()
         * and once for the activity's own field) and again for ProductsListActivity, each
         * producing a separate instance.
         */
        private GetShopCatalogList getShopCatalogList() {

            return injectGetShopCatalogList(GetShopCatalogList_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        /**
         * CatalogPresenter is created with plain new and receives no member injection here, so all
         * it depends on comes through these three constructor arguments in the order shop data,
         * stock products, catalog list.
         */
        private CatalogPresenter catalogPresenter() {

            // Each argument call creates a new use case, so one presenter owns three objects that
            // share only the executors and the ApplicationStore.
            return new CatalogPresenter(getShopAllData(), getStockProductList(), getShopCatalogList());
        }

        /**
         * The product-list use case given to ProductsListPresenter as its first constructor
         * argument.
         */
        private GetProductsList getProductsList() {

            return injectGetProductsList(GetProductsList_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        /**
         * Reused by ProductsListPresenter, ProductsFilterPresenter and MyOrdersPresenter, each
         * receiving its own instance.
         */
        private DataGetFilterGroupsList dataGetFilterGroupsList() {

            return injectDataGetFilterGroupsList(DataGetFilterGroupsList_Factory.newInstance(provideThreadExecutorProvider.get(),
                    providePostExecutionThreadProvider.get()));
        }

        /**
         * After constructing with the list and filter-group use cases, injectProductsListPresenter
         * adds the shared FiltersEngine and BasketStore, so filter state and basket contents seen
         * by this presenter are those of the whole component.
         */
        private ProductsListPresenter productsListPresenter() {

            return injectProductsListPresenter(ProductsListPresenter_Factory.newInstance(getProductsList(),
                            dataGetFilterGroupsList()));
        }

        /**
         * The pre-order use case is the only constructor argument of BasketPresenter.
         */
        private DataMakePreOrder dataMakePreOrder() {

            return injectDataMakePreOrder(DataMakePreOrder_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        /**
         * Builds BasketPresenter from a new DataMakePreOrder, then injects only the shared
         * FiltersEngine; it gets no ApplicationStore field here.
         */
        private BasketPresenter basketPresenter() {

            return injectBasketPresenter(BasketPresenter_Factory.newInstance(dataMakePreOrder()));
        }

        /**
         * SettingsPresenter has a no-argument factory, so its only collaborator, the
         * ApplicationStore, arrives through member injection.
         */
        private SettingsPresenter settingsPresenter() {

            return injectSettingsPresenter(SettingsPresenter_Factory.newInstance());
        }

        /**
         * Called for ProfilePresenter and for ChangePasswordActivity, producing separate instances
         * that share the executors and store.
         */
        private DataChangePassword dataChangePassword() {

            return injectDataChangePassword(DataChangePassword_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        private DataSetUserAvatar dataSetUserAvatar() {

            return injectDataSetUserAvatar(DataSetUserAvatar_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        /**
         * Combines a password-change use case and an avatar use case in that argument order, then
         * sets the presenter's ApplicationStore.
         */
        private ProfilePresenter profilePresenter() {

            return injectProfilePresenter(ProfilePresenter_Factory.newInstance(dataChangePassword(),
                            dataSetUserAvatar()));
        }

        /**
         * One of the two use cases for ReceiverUpdatePresenter; the other is the delete
         * counterpart below.
         */
        private DataUpdateUserReceiver dataUpdateUserReceiver() {

            return injectDataUpdateUserReceiver(DataUpdateUserReceiver_Factory.newInstance(provideThreadExecutorProvider
                    .get(), providePostExecutionThreadProvider.get()));
        }

        private DataDeleteUserReceiver dataDeleteUserReceiver() {

            return injectDataDeleteUserReceiver(DataDeleteUserReceiver_Factory.newInstance(provideThreadExecutorProvider
                    .get(), providePostExecutionThreadProvider.get()));
        }

        /**
         * Constructor order is update first, delete second; the presenter then receives the
         * ApplicationStore through member injection.
         */
        private ReceiverUpdatePresenter receiverUpdatePresenter() {

            return injectReceiverUpdatePresenter(ReceiverUpdatePresenter_Factory.newInstance(dataUpdateUserReceiver(),
                            dataDeleteUserReceiver()));
        }

        private DataUpdateUserAddress dataUpdateUserAddress() {

            return injectDataUpdateUserAddress(DataUpdateUserAddress_Factory.newInstance(provideThreadExecutorProvider
                    .get(), providePostExecutionThreadProvider.get()));
        }

        private DataDeleteUserAddress dataDeleteUserAddress() {

            return injectDataDeleteUserAddress(DataDeleteUserAddress_Factory.newInstance(provideThreadExecutorProvider
                    .get(), providePostExecutionThreadProvider.get()));
        }

        /**
         * Mirrors receiverUpdatePresenter() for addresses: update use case first, delete use case
         * second, then the ApplicationStore.
         */
        private AddressUpdatePresenter addressUpdatePresenter() {

            return injectAddressUpdatePresenter(AddressUpdatePresenter_Factory.newInstance(dataUpdateUserAddress(),
                            dataDeleteUserAddress()));
        }

        /**
         * Order-placing use case, the first of five arguments to PreorderPresenter.
         */
        private DataMakeOrder dataMakeOrder() {

            return injectDataMakeOrder(DataMakeOrder_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        private DataGetPaymentUrl dataGetPaymentUrl() {

            return injectDataGetPaymentUrl(DataGetPaymentUrl_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        private DataGetUserReceiversList dataGetUserReceiversList() {

            return injectDataGetUserReceiversList(DataGetUserReceiversList_Factory.newInstance(provideThreadExecutorProvider
                    .get(), providePostExecutionThreadProvider.get()));
        }

        private DataGetUserAddressList dataGetUserAddressList() {

            return injectDataGetUserAddressList(DataGetUserAddressList_Factory.newInstance(provideThreadExecutorProvider
                    .get(), providePostExecutionThreadProvider.get()));
        }

        private DataGetOrderById dataGetOrderById() {

            return injectDataGetOrderById(DataGetOrderById_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        /**
         * Builds five new use cases and passes them in the fixed order make order, payment URL,
         * receivers list, address list, order by id; the presenter then gets both the
         * ApplicationStore and the shared BasketStore.
         */
        private PreorderPresenter preorderPresenter() {

            // The receivers and address list use cases created here are separate from the ones
            // that ReceiverSelectorActivity and AddressSelectorActivity receive, since each call
            // builds a new object.
            return injectPreorderPresenter(PreorderPresenter_Factory.newInstance(dataMakeOrder(), dataGetPaymentUrl(),
                    dataGetUserReceiversList(), dataGetUserAddressList(), dataGetOrderById()));
        }

        /**
         * Only PreorderActivity receives a DataGetDeliveryTypes, as its own field beside the
         * presenter.
         */
        private DataGetDeliveryTypes dataGetDeliveryTypes() {

            return injectDataGetDeliveryTypes(DataGetDeliveryTypes_Factory.newInstance(provideThreadExecutorProvider.get(),
                    providePostExecutionThreadProvider.get()));
        }

        /**
         * Search use case, the only constructor argument of SearchProductsPresenter.
         */
        private GetProductsSearchList getProductsSearchList() {

            return injectGetProductsSearchList(GetProductsSearchList_Factory.newInstance(provideThreadExecutorProvider
                    .get(), providePostExecutionThreadProvider.get()));
        }

        /**
         * After construction, the presenter is given the shared FiltersEngine and BasketStore,
         * like ProductsListPresenter.
         */
        private SearchProductsPresenter searchProductsPresenter() {

            return injectSearchProductsPresenter(SearchProductsPresenter_Factory.newInstance(getProductsSearchList()));
        }

        /**
         * OTP confirmation use case, injected into both ForgotOTPActivity and
         * RegistrationOTPActivity alongside a separate GetRequestOTPData.
         */
        private GetRequestConfirmOTPData getRequestConfirmOTPData() {

            return injectGetRequestConfirmOTPData(GetRequestConfirmOTPData_Factory.newInstance(provideThreadExecutorProvider
                    .get(), providePostExecutionThreadProvider.get()));
        }

        /**
         * Filter-values use case, passed as the second argument of ProductsFilterPresenter.
         */
        private GetFiltersByGroupList getFiltersByGroupList() {

            return injectGetFiltersByGroupList(GetFiltersByGroupList_Factory.newInstance(provideThreadExecutorProvider
                    .get(), providePostExecutionThreadProvider.get()));
        }

        /**
         * Constructor order is filter groups first, filters by group second; afterwards only the
         * FiltersEngine is injected.
         */
        private ProductsFilterPresenter productsFilterPresenter() {

            return injectProductsFilterPresenter(ProductsFilterPresenter_Factory.newInstance(dataGetFilterGroupsList
                    (), getFiltersByGroupList()));
        }

        /**
         * Order-history use case, the first argument of MyOrdersPresenter.
         */
        private GetMyOrdersList getMyOrdersList() {

            return injectGetMyOrdersList(GetMyOrdersList_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        /**
         * Third argument of MyOrdersPresenter, after the orders list and filter-group use cases.
         */
        private DataMoveOrderToBasket dataMoveOrderToBasket() {

            return injectDataMoveOrderToBasket(DataMoveOrderToBasket_Factory.newInstance(provideThreadExecutorProvider
                    .get(), providePostExecutionThreadProvider.get()));
        }

        /**
         * Builds three new use cases in the order orders list, filter groups, move to basket, then
         * injects the ApplicationStore and the shared BasketStore.
         */
        private MyOrdersPresenter myOrdersPresenter() {

            return injectMyOrdersPresenter(MyOrdersPresenter_Factory.newInstance(getMyOrdersList(),
                    dataGetFilterGroupsList(), dataMoveOrderToBasket()));
        }

        /**
         * Registration use case, injected only into RegistrationNewActivity.
         */
        private DataRegCustomer dataRegCustomer() {

            return injectDataRegCustomer(DataRegCustomer_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        /**
         * Only use of this use case is as the constructor argument of BarScannerFAQListPresenter.
         */
        private DataGetAdditionalInfo dataGetAdditionalInfo() {

            return injectDataGetAdditionalInfo(DataGetAdditionalInfo_Factory.newInstance(provideThreadExecutorProvider
                    .get(), providePostExecutionThreadProvider.get()));
        }

        /**
         * Created with plain new and given no member injection, so the single use case is its only
         * wired dependency.
         */
        private BarScannerFAQListPresenter barScannerFAQListPresenter() {

            return new BarScannerFAQListPresenter(dataGetAdditionalInfo());
        }

        /**
         * First of three use cases for BalanceHistoryPresenter.
         */
        private DataGetBalanceHistory dataGetBalanceHistory() {

            return injectDataGetBalanceHistory(DataGetBalanceHistory_Factory.newInstance(provideThreadExecutorProvider
                    .get(), providePostExecutionThreadProvider.get()));
        }

        private DataGetBalanceHistoryById dataGetBalanceHistoryById() {

            return injectDataGetBalanceHistoryById(DataGetBalanceHistoryById_Factory.newInstance(provideThreadExecutorProvider
                    .get(), providePostExecutionThreadProvider.get()));
        }

        /**
         * Push-message-state use case, built both for BalanceHistoryPresenter and for
         * MyJobService, each time as a new object.
         */
        private DataSetPushMessageState dataSetPushMessageState() {

            return injectDataSetPushMessageState(DataSetPushMessageState_Factory.newInstance(provideThreadExecutorProvider
                    .get(), providePostExecutionThreadProvider.get()));
        }

        /**
         * Arguments go in the order history list, history by id, push state; the presenter then
         * receives the ApplicationStore and shared BasketStore.
         */
        private BalanceHistoryPresenter balanceHistoryPresenter() {

            return injectBalanceHistoryPresenter(BalanceHistoryPresenter_Factory.newInstance(dataGetBalanceHistory(),
                            dataGetBalanceHistoryById(), dataSetPushMessageState()));
        }

        /**
         * Also reachable through inject(GetStocksList), which sets the same ApplicationStore field
         * on an instance created elsewhere.
         */
        private GetStocksList getStocksList() {

            return injectGetStocksList(GetStocksList_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        /**
         * Plain constructor with one use case and no member injection.
         */
        private StocksListPresenter stocksListPresenter() {

            return new StocksListPresenter(getStocksList());
        }

        /**
         * The adapter needs the application Context and the ApplicationStore, both taken from
         * memoized providers, so every adapter built here sees the same Context and store.
         */
        private StocksListAdapter stocksListAdapter() {

            // provideApplicationContextProvider is declared further down the class but is already
            // assigned, because initialize() runs in the constructor before any adapter can be
            // requested.
            return new StocksListAdapter(provideApplicationContextProvider.get(), provideDataStoreProvider.get());
        }

        /**
         * Same three constructor arguments as catalogPresenter(), in the same order, but built for
         * ShopFragment with its own new use cases.
         */
        private ShopPresenter shopPresenter() {

            return new ShopPresenter(getShopAllData(), getStockProductList(), getShopCatalogList());
        }

        /**
         * CardPresenter has a no-argument factory; its ApplicationStore arrives through
         * injectCardPresenter.
         */
        private CardPresenter cardPresenter() {

            return injectCardPresenter(CardPresenter_Factory.newInstance());
        }

        /**
         * Single-stock use case, the only argument of StockDetailsPresenter.
         */
        private GetStock getStock() {

            return injectGetStock(GetStock_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        /**
         * Used for StockDetailsFragment and also for BasketFragment, each injection getting a new
         * presenter with its own GetStock.
         */
        private StockDetailsPresenter stockDetailsPresenter() {

            return injectStockDetailsPresenter(StockDetailsPresenter_Factory.newInstance(getStock()));
        }

        /**
         * Single-product use case given to ProductDetailsPresenter.
         */
        private GetProduct getProduct() {

            return injectGetProduct(GetProduct_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        /**
         * After construction, the presenter receives the ApplicationStore and the shared
         * BasketStore.
         */
        private ProductDetailsPresenter productDetailsPresenter() {

            return injectProductDetailsPresenter(ProductDetailsPresenter_Factory.newInstance(getProduct()));
        }

        /**
         * Plain constructor, receiving a new receivers-list use case and no member injection.
         */
        private ReceiversListPresenter receiversListPresenter() {

            return new ReceiversListPresenter(dataGetUserReceiversList());
        }

        /**
         * Plain constructor, receiving a new address-list use case and no member injection.
         */
        private AddressListPresenter addressListPresenter() {

            return new AddressListPresenter(dataGetUserAddressList());
        }

        /**
         * Barcode lookup use case, the only argument of BarScannerPresenter.
         */
        private GetProductByBarCode getProductByBarCode() {

            return injectGetProductByBarCode(GetProductByBarCode_Factory.newInstance(provideThreadExecutorProvider
                    .get(), providePostExecutionThreadProvider.get()));
        }

        /**
         * Created with new and no member injection; the barcode use case is its only wired
         * dependency.
         */
        private BarScannerPresenter barScannerPresenter() {

            return new BarScannerPresenter(getProductByBarCode());
        }

        /**
         * No-argument factory; the ApplicationStore and shared BasketStore arrive through
         * injectProductAddPresenter.
         */
        private ProductAddPresenter productAddPresenter() {

            return injectProductAddPresenter(ProductAddPresenter_Factory.newInstance());
        }

        /**
         * Basket list use case; it is only handed to a BasketStore passed to inject(BasketStore).
         */
        private DataGetBasketList dataGetBasketList() {

            return injectDataGetBasketList(DataGetBasketList_Factory.newInstance(provideThreadExecutorProvider.get(),
                            providePostExecutionThreadProvider.get()));
        }

        /**
         * Basket add/update use case, used only when wiring a BasketStore.
         */
        private DataAddUpdateBasketItem dataAddUpdateBasketItem() {

            return injectDataAddUpdateBasketItem(DataAddUpdateBasketItem_Factory.newInstance(provideThreadExecutorProvider
                    .get(), providePostExecutionThreadProvider.get()));
        }

        /**
         * Basket delete use case, used only when wiring a BasketStore.
         */
        private DataDeleteBasketItem dataDeleteBasketItem() {

            return injectDataDeleteBasketItem(DataDeleteBasketItem_Factory.newInstance(provideThreadExecutorProvider
                    .get(), providePostExecutionThreadProvider.get()));
        }

        /**
         * Rating use case, used only by DialogShopRate.
         */
        private DataRateOperation dataRateOperation() {

            return injectDataRateOperation(DataRateOperation_Factory.newInstance(provideThreadExecutorProvider.get(),
                    providePostExecutionThreadProvider.get()));
        }

        /**
         * Memoized application Context; it must be assigned before provideFiltersEngineProvider
         * because the filters-engine factory receives this provider object.
         */
        private Provider<Context> provideApplicationContextProvider;

        /**
         * Memoized FiltersEngine shared by the list, search, basket and filter presenters and by
         * the activities and fragments that show product lists.
         */
        private Provider<FiltersEngine> provideFiltersEngineProvider;

        /**
         * Sets every provider field once; the order matters wherever a factory takes another
         * provider as argument, since the field's current value is what gets captured, so a later
         * assignment would leave the dependent factory holding null.
         */
        private void initialize(final AndroidModule androidModuleArg) {
            // DoubleCheck.provider wraps the module factory so get() calls AndroidModule once and
            // then returns the cached ApplicationStore, using double-checked locking so concurrent
            // first calls still yield one instance.
            this.provideDataStoreProvider = DoubleCheck.provider(AndroidModule_ProvideDataStoreFactory
                    .create(androidModuleArg));
            // Navigator needs no module, so its factory is created directly and memoized the same
            // way.
            this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create());
            // Must be assigned before the next statement, which passes jobExecutorProvider into
            // the thread-executor factory.
            this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
            // The module receives the memoized JobExecutor provider, so the resulting
            // ThreadExecutor is built from the single JobExecutor of this component.
            this.provideThreadExecutorProvider = DoubleCheck.provider(AndroidModule_ProvideThreadExecutorFactory
                    .create(androidModuleArg, jobExecutorProvider));
            // Must precede the post-execution provider, which takes uIThreadProvider as its
            // argument.
            this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
            // Gives every use case the same PostExecutionThread, derived through AndroidModule
            // from the single UIThread.
            this.providePostExecutionThreadProvider = DoubleCheck.provider(AndroidModule_ProvidePostExecutionThreadFactory
                    .create(androidModuleArg, uIThreadProvider));
            // Memoized application Context from the module, needed next by the filters engine and
            // later by stocksListAdapter().
            this.provideApplicationContextProvider = DoubleCheck.provider(AndroidModule_ProvideApplicationContextFactory
                    .create(androidModuleArg));
            // The shared BasketStore comes from AndroidModule; nothing in this class passes that
            // instance through injectBasketStore, so its use-case fields are filled only when some
            // caller hands it to inject(BasketStore).
            this.provideBasketStoreProvider = DoubleCheck.provider(AndroidModule_ProvideBasketStoreFactory.create
                    (androidModuleArg));
            // Last because it depends on provideApplicationContextProvider being set; the engine
            // is then created once, on first get().
            this.provideFiltersEngineProvider = DoubleCheck.provider(AndroidModule_ProvideFiltersEngineFactory
                    .create(androidModuleArg, provideApplicationContextProvider));
        }

        /**
         * Memoized BasketStore shared by the catalog, list, basket, settings, payment, orders and
         * product-details wiring; assigned in initialize() despite being declared after it.
         */
        private Provider<BasketStore> provideBasketStoreProvider;

        /**
         * Fills the ApplicationStore and Navigator fields of an existing activity; the activity
         * itself is created by Android, so only member injection is possible here.
         */
        @Override
        public void inject(BaseActivity baseActivity) {
            injectBaseActivity(baseActivity);
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        @Override
        public void inject(SplashScreen splashScreen) {
            injectSplashScreen(splashScreen);
        }

        @Override
        public void inject(ForgotActivity forgotActivity) {
            injectForgotActivity(forgotActivity);
        }

        @Override
        public void inject(CitiesActivity citiesActivity) {
            injectCitiesActivity(citiesActivity);
        }

        @Override
        public void inject(CitiesSelectorActivity citiesSelectorActivity) {
            injectCitiesSelectorActivity(citiesSelectorActivity);
        }

        @Override
        public void inject(CatalogActivity catalogActivity) {
            injectCatalogActivity(catalogActivity);
        }

        @Override
        public void inject(ProductsListActivity productsListActivity) {
            injectProductsListActivity(productsListActivity);
        }

        @Override
        public void inject(BasketActivity basketActivity) {
            injectBasketActivity(basketActivity);
        }

        @Override
        public void inject(SettingsActivity settingsActivity) {
            injectSettingsActivity(settingsActivity);
        }

        @Override
        public void inject(ProfileActivity profileActivity) {
            injectProfileActivity(profileActivity);
        }

        @Override
        public void inject(AddUpdateReceiverActivity addUpdateReceiverActivity) {
            injectAddUpdateReceiverActivity(addUpdateReceiverActivity);
        }

        @Override
        public void inject(AddUpdateAddressActivity addUpdateAddressActivity) {
            injectAddUpdateAddressActivity(addUpdateAddressActivity);
        }

        @Override
        public void inject(PreorderActivity preorderActivity) {
            injectPreorderActivity(preorderActivity);
        }

        @Override
        public void inject(AddressSelectorActivity addressSelectorActivity) {
            injectAddressSelectorActivity(addressSelectorActivity);
        }

        @Override
        public void inject(ReceiverSelectorActivity receiverSelectorActivity) {
            injectReceiverSelectorActivity(receiverSelectorActivity);
        }

        @Override
        public void inject(SearchProductsActivity searchProductsActivity) {
            injectSearchProductsActivity(searchProductsActivity);
        }

        @Override
        public void inject(ForgotOTPActivity forgotOTPActivity) {
            injectForgotOTPActivity(forgotOTPActivity);
        }

        @Override
        public void inject(RegistrationOTPActivity registrationOTPActivity) {
            injectRegistrationOTPActivity(registrationOTPActivity);
        }

        @Override
        public void inject(ChangePasswordActivity changePasswordActivity) {
            injectChangePasswordActivity(changePasswordActivity);
        }

        @Override
        public void inject(PaymentActivity paymentActivity) {
            injectPaymentActivity(paymentActivity);
        }

        @Override
        public void inject(PaymentLiqpayActivity paymentLiqpayActivity) {
            injectPaymentLiqpayActivity(paymentLiqpayActivity);
        }

        @Override
        public void inject(ShopsActivity shopsActivity) {
            injectShopsActivity(shopsActivity);
        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        @Override
        public void inject(ProductsFilterActivity productsFilterActivity) {
            injectProductsFilterActivity(productsFilterActivity);
        }

        @Override
        public void inject(MyOrdersActivity myOrdersActivity) {
            injectMyOrdersActivity(myOrdersActivity);
        }

        @Override
        public void inject(RegistrationNewActivity registrationNewActivity) {
            injectRegistrationNewActivity(registrationNewActivity);
        }

        @Override
        public void inject(BarScannerFAQActivity barScannerFAQActivity) {
            injectBarScannerFAQActivity(barScannerFAQActivity);
        }

        @Override
        public void inject(BalanceHistoryActivity balanceHistoryActivity) {
            injectBalanceHistoryActivity(balanceHistoryActivity);
        }

        @Override
        public void inject(BaseFragment baseFragment) {
            injectBaseFragment(baseFragment);
        }

        @Override
        public void inject(BaseLoadingFragment baseLoadingFragment) {
            injectBaseLoadingFragment(baseLoadingFragment);
        }

        @Override
        public void inject(BasketFragment basketFragment) {
            injectBasketFragment(basketFragment);
        }

        @Override
        public void inject(StocksFragment stocksFragment) {
            injectStocksFragment(stocksFragment);
        }

        @Override
        public void inject(ShopFragment shopFragment) {
            injectShopFragment(shopFragment);
        }

        @Override
        public void inject(CardFragment cardFragment) {
            injectCardFragment(cardFragment);
        }

        @Override
        public void inject(StockDetailsFragment stockDetailsFragment) {
            injectStockDetailsFragment(stockDetailsFragment);
        }

        @Override
        public void inject(ProductDetailsActivity productDetailsActivity) {
            injectProductDetailsActivity(productDetailsActivity);
        }

        @Override
        public void inject(ProductsListFragment productsListFragment) {
            injectProductsListFragment(productsListFragment);
        }

        @Override
        public void inject(ReceiversListFragment receiversListFragment) {
            injectReceiversListFragment(receiversListFragment);
        }

        @Override
        public void inject(AddressListFragment addressListFragment) {
            injectAddressListFragment(addressListFragment);
        }

        @Override
        public void inject(BarScannerFragment barScannerFragment) {
            injectBarScannerFragment(barScannerFragment);
        }

        @Override
        public void inject(ProductAddFragment productAddFragment) {
            injectProductAddFragment(productAddFragment);
        }

        @Override
        public void inject(CardPresenter cardPresenter) {
            injectCardPresenter(cardPresenter);
        }

        @Override
        public void inject(StockDetailsPresenter stockDetailsPresenter) {
            injectStockDetailsPresenter(stockDetailsPresenter);
        }

        @Override
        public void inject(ProductDetailsPresenter productDetailsPresenter) {
            injectProductDetailsPresenter(productDetailsPresenter);
        }

        @Override
        public void inject(ProductsListPresenter productsListPresenter) {
            injectProductsListPresenter(productsListPresenter);
        }

        @Override
        public void inject(ProductsFilterPresenter productsFilterPresenter) {
            injectProductsFilterPresenter(productsFilterPresenter);
        }

        /**
         * No fields are set; CatalogPresenter receives its use cases only through the constructor
         * in catalogPresenter(), so calling this on an instance created elsewhere leaves it as it
         * was.
         */
        @Override
        public void inject(CatalogPresenter catalogPresenter) {
        }

        @Override
        public void inject(LoginPresenter loginPresenter) {
            injectLoginPresenter(loginPresenter);
        }

        @Override
        public void inject(BasketPresenter basketPresenter) {
            injectBasketPresenter(basketPresenter);
        }

        @Override
        public void inject(SettingsPresenter settingsPresenter) {
            injectSettingsPresenter(settingsPresenter);
        }

        @Override
        public void inject(ProfilePresenter profilePresenter) {
            injectProfilePresenter(profilePresenter);
        }

        @Override
        public void inject(AddressUpdatePresenter addressUpdatePresenter) {
            injectAddressUpdatePresenter(addressUpdatePresenter);
        }

        @Override
        public void inject(ReceiverUpdatePresenter receiverUpdatePresenter) {
            injectReceiverUpdatePresenter(receiverUpdatePresenter);
        }

        @Override
        public void inject(PreorderPresenter preorderPresenter) {
            injectPreorderPresenter(preorderPresenter);
        }

        @Override
        public void inject(SearchProductsPresenter searchProductsPresenter) {
            injectSearchProductsPresenter(searchProductsPresenter);
        }

        @Override
        public void inject(MyOrdersPresenter myOrdersPresenter) {
            injectMyOrdersPresenter(myOrdersPresenter);
        }

        /**
         * No fields are set here; the presenter's list use case comes through its constructor in
         * receiversListPresenter().
         */
        @Override
        public void inject(ReceiversListPresenter receiversListPresenter) {
        }

        /**
         * No fields are set here; the address list use case comes through the constructor in
         * addressListPresenter().
         */
        @Override
        public void inject(AddressListPresenter addressListPresenter) {
        }

        /**
         * No fields are set here; the presenter depends only on the constructor argument from
         * barScannerFAQListPresenter().
         */
        @Override
        public void inject(BarScannerFAQListPresenter barScannerFAQListPresenter) {
        }

        /**
         * No fields are set here; ShopPresenter takes its three use cases through the constructor
         * in shopPresenter().
         */
        @Override
        public void inject(ShopPresenter shopPresenter) {
        }

        /**
         * No fields are set here; the stocks use case arrives through the constructor in
         * stocksListPresenter().
         */
        @Override
        public void inject(StocksListPresenter stocksListPresenter) {
        }

        /**
         * No fields are set here; the barcode use case arrives through the constructor in
         * barScannerPresenter().
         */
        @Override
        public void inject(BarScannerPresenter barScannerPresenter) {
        }

        /**
         * Unlike the empty overloads above, this one sets the ApplicationStore and shared
         * BasketStore on the given presenter.
         */
        @Override
        public void inject(ProductAddPresenter productAddPresenter) {
            injectProductAddPresenter(productAddPresenter);
        }

        /**
         * Lets code that creates a GetStocksList itself give it the component's ApplicationStore,
         * the same store used by getStocksList().
         */
        @Override
        public void inject(GetStocksList getStocksList) {
            injectGetStocksList(getStocksList);
        }

        /**
         * Fills an existing BasketStore with the ApplicationStore and three new basket use cases;
         * this is the only route by which those fields are set in this component.
         */
        @Override
        public void inject(BasketStore basketStore) {
            injectBasketStore(basketStore);
        }

        /**
         * Sets only the ApplicationStore on a dialog created outside the component.
         */
        @Override
        public void inject(DialogQR dialogQR) {
            injectDialogQR(dialogQR);
        }

        /**
         * Gives the dialog a new DataRateOperation; no ApplicationStore is injected into the
         * dialog itself, though the use case has one.
         */
        @Override
        public void inject(DialogShopRate dialogShopRate) {
            injectDialogShopRate(dialogShopRate);
        }

        @Override
        public void inject(BalanceHistoryPresenter balanceHistoryPresenter) {
            injectBalanceHistoryPresenter(balanceHistoryPresenter);
        }

        /**
         * Service instances are created by the platform, so the component fills their fields after
         * creation.
         */
        @Override
        public void inject(MyJobService myJobService) {
            injectMyJobService(myJobService);
        }

        @Override
        public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
            injectMyFirebaseMessagingService(myFirebaseMessagingService);
        }

        /**
         * Every injectX for an activity begins with these two BaseActivity calls, so superclass
         * fields are set before the subclass's own fields, in the same order for every screen.
         */
        private BaseActivity injectBaseActivity(BaseActivity instance) {
            // provideDataStoreProvider.get() returns the same ApplicationStore on every call, so
            // all injected objects observe one store.
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            return instance;
        }

        /**
         * Each use case injector sets the ApplicationStore after the factory has constructed the
         * object, so the use case must not read that field in its constructor.
         */
        private DataAuthCustomer injectDataAuthCustomer(DataAuthCustomer instance) {
            DataAuthCustomer_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private DataAuthEmailCustomer injectDataAuthEmailCustomer(DataAuthEmailCustomer instance) {
            DataAuthEmailCustomer_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private DataAddUserDevice injectDataAddUserDevice(DataAddUserDevice instance) {
            DataAddUserDevice_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Sets only the ApplicationStore; the three use cases were already passed to the
         * constructor by loginPresenter().
         */
        private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
            LoginPresenter_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Base fields first, then a freshly built LoginPresenter, so two LoginActivity instances
         * never share a presenter.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            // loginPresenter() runs here, building three new use cases and the presenter for this
            // activity only.
            LoginActivity_MembersInjector.injectLoginPresenter(instance, loginPresenter());
            return instance;
        }

        private DataAuthAnonymous injectDataAuthAnonymous(DataAuthAnonymous instance) {
            DataAuthAnonymous_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Besides the base fields, the splash screen receives two separate auth use cases: email
         * customer and anonymous.
         */
        private SplashScreen injectSplashScreen(SplashScreen instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            // The email-auth instance built here is separate from the one inside any
            // LoginPresenter.
            SplashScreen_MembersInjector.injectDataAuthEmailCustomer(instance, dataAuthEmailCustomer());
            SplashScreen_MembersInjector.injectDataAuthAnonymous(instance, dataAuthAnonymous());
            return instance;
        }

        private GetRequestOTPData injectGetRequestOTPData(GetRequestOTPData instance) {
            GetRequestOTPData_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Base fields, then a new GetRequestOTPData for this activity.
         */
        private ForgotActivity injectForgotActivity(ForgotActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            ForgotActivity_MembersInjector.injectGetRequestOTPData(instance, getRequestOTPData());
            return instance;
        }

        private DataGetCitiesList injectDataGetCitiesList(DataGetCitiesList instance) {
            DataGetCitiesList_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Base fields, then a new cities-list use case.
         */
        private CitiesActivity injectCitiesActivity(CitiesActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            CitiesActivity_MembersInjector.injectDataGetCitiesList(instance, dataGetCitiesList());
            return instance;
        }

        /**
         * Uses the same cities-list use case type as CitiesActivity, but a separate instance.
         */
        private ShopsActivity injectShopsActivity(ShopsActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            ShopsActivity_MembersInjector.injectDataGetCitiesList(instance, dataGetCitiesList());
            return instance;
        }

        private CitiesSelectorActivity injectCitiesSelectorActivity(CitiesSelectorActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            CitiesSelectorActivity_MembersInjector.injectDataGetCitiesList(instance, dataGetCitiesList());
            return instance;
        }

        private GetShopAllData injectGetShopAllData(GetShopAllData instance) {
            GetShopAllData_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private GetStockProductList injectGetStockProductList(GetStockProductList instance) {
            GetStockProductList_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private GetShopCatalogList injectGetShopCatalogList(GetShopCatalogList instance) {
            GetShopCatalogList_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Gives the activity its presenter, an extra catalog-list use case of its own, and the
         * shared BasketStore.
         */
        private CatalogActivity injectCatalogActivity(CatalogActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            // catalogPresenter() builds its own GetShopCatalogList, so the activity and its
            // presenter hold different catalog-list instances.
            CatalogActivity_MembersInjector.injectCatalogPresenter(instance, catalogPresenter());
            // This second catalog-list instance is distinct from the presenter's; both share the
            // executors and ApplicationStore.
            CatalogActivity_MembersInjector.injectGetShopCatalogList(instance, getShopCatalogList());
            CatalogActivity_MembersInjector.injectBasketStore(instance, provideBasketStoreProvider.get());
            return instance;
        }

        private GetProductsList injectGetProductsList(GetProductsList instance) {
            GetProductsList_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private DataGetFilterGroupsList injectDataGetFilterGroupsList(DataGetFilterGroupsList instance) {
            DataGetFilterGroupsList_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Field injection adds the component-wide FiltersEngine and BasketStore, which
         * productsListPresenter() did not pass through the constructor.
         */
        private ProductsListPresenter injectProductsListPresenter(ProductsListPresenter instance) {
            ProductsListPresenter_MembersInjector.injectFiltersEngine(instance, provideFiltersEngineProvider.get());
            ProductsListPresenter_MembersInjector.injectBasketStore(instance, provideBasketStoreProvider.get());
            return instance;
        }

        /**
         * Sets base fields, the shared FiltersEngine, a new presenter, a new catalog-list use case
         * and the shared BasketStore, so the activity and its presenter see the same FiltersEngine
         * and BasketStore instances.
         */
        private ProductsListActivity injectProductsListActivity(ProductsListActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            ProductsListActivity_MembersInjector.injectFiltersEngine(instance, provideFiltersEngineProvider.get());
            // A new presenter per activity; ProductsListFragment obtains a different one from the
            // same factory method.
            ProductsListActivity_MembersInjector.injectProductsListPresenter(instance, productsListPresenter());
            ProductsListActivity_MembersInjector.injectGetShopCatalogList(instance, getShopCatalogList());
            ProductsListActivity_MembersInjector.injectBasketStore(instance, provideBasketStoreProvider.get());
            return instance;
        }

        private DataMakePreOrder injectDataMakePreOrder(DataMakePreOrder instance) {
            DataMakePreOrder_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Only the FiltersEngine is set; BasketPresenter receives no ApplicationStore or
         * BasketStore field here.
         */
        private BasketPresenter injectBasketPresenter(BasketPresenter instance) {
            BasketPresenter_MembersInjector.injectFiltersEngine(instance, provideFiltersEngineProvider.get());
            return instance;
        }

        /**
         * The presenter and the activity are given the basket through different routes: the
         * activity gets the shared BasketStore directly, the presenter gets a DataMakePreOrder.
         */
        private BasketActivity injectBasketActivity(BasketActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BasketActivity_MembersInjector.injectBasketPresenter(instance, basketPresenter());
            BasketActivity_MembersInjector.injectBasketStore(instance, provideBasketStoreProvider.get());
            return instance;
        }

        private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
            SettingsPresenter_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Gives the activity its presenter and the shared BasketStore after the base fields.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            SettingsActivity_MembersInjector.injectSettingsPresenter(instance, settingsPresenter());
            SettingsActivity_MembersInjector.injectBasketStore(instance, provideBasketStoreProvider.get());
            return instance;
        }

        private DataChangePassword injectDataChangePassword(DataChangePassword instance) {
            DataChangePassword_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private DataSetUserAvatar injectDataSetUserAvatar(DataSetUserAvatar instance) {
            DataSetUserAvatar_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Sets the ApplicationStore after profilePresenter() has passed in the password and avatar
         * use cases.
         */
        private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
            ProfilePresenter_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Base fields, then a new ProfilePresenter.
         */
        private ProfileActivity injectProfileActivity(ProfileActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            ProfileActivity_MembersInjector.injectProfilePresenter(instance, profilePresenter());
            return instance;
        }

        private DataUpdateUserReceiver injectDataUpdateUserReceiver(DataUpdateUserReceiver instance) {
            DataUpdateUserReceiver_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private DataDeleteUserReceiver injectDataDeleteUserReceiver(DataDeleteUserReceiver instance) {
            DataDeleteUserReceiver_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private ReceiverUpdatePresenter injectReceiverUpdatePresenter(ReceiverUpdatePresenter instance) {
            ReceiverUpdatePresenter_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Base fields, then a new ReceiverUpdatePresenter holding its own update and delete use
         * cases.
         */
        private AddUpdateReceiverActivity injectAddUpdateReceiverActivity(AddUpdateReceiverActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            AddUpdateReceiverActivity_MembersInjector.injectReceiverUpdatePresenter(instance, receiverUpdatePresenter());
            return instance;
        }

        private DataUpdateUserAddress injectDataUpdateUserAddress(DataUpdateUserAddress instance) {
            DataUpdateUserAddress_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private DataDeleteUserAddress injectDataDeleteUserAddress(DataDeleteUserAddress instance) {
            DataDeleteUserAddress_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private AddressUpdatePresenter injectAddressUpdatePresenter(AddressUpdatePresenter instance) {
            AddressUpdatePresenter_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Base fields, then a new AddressUpdatePresenter holding its own update and delete use
         * cases.
         */
        private AddUpdateAddressActivity injectAddUpdateAddressActivity(AddUpdateAddressActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            AddUpdateAddressActivity_MembersInjector.injectAddressUpdatePresenter(instance, addressUpdatePresenter());
            return instance;
        }

        private DataMakeOrder injectDataMakeOrder(DataMakeOrder instance) {
            DataMakeOrder_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private DataGetPaymentUrl injectDataGetPaymentUrl(DataGetPaymentUrl instance) {
            DataGetPaymentUrl_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private DataGetUserReceiversList injectDataGetUserReceiversList(DataGetUserReceiversList instance) {
            DataGetUserReceiversList_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private DataGetUserAddressList injectDataGetUserAddressList(DataGetUserAddressList instance) {
            DataGetUserAddressList_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private DataGetOrderById injectDataGetOrderById(DataGetOrderById instance) {
            DataGetOrderById_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * PreorderPresenter receives both the ApplicationStore and the shared BasketStore, after
         * the five constructor use cases from preorderPresenter().
         */
        private PreorderPresenter injectPreorderPresenter(PreorderPresenter instance) {
            PreorderPresenter_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            PreorderPresenter_MembersInjector.injectBasketStore(instance, provideBasketStoreProvider.get());
            return instance;
        }

        private DataGetDeliveryTypes injectDataGetDeliveryTypes(DataGetDeliveryTypes instance) {
            DataGetDeliveryTypes_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Base fields, then a new presenter, then the activity's own DataGetDeliveryTypes, the
         * only place that use case is wired.
         */
        private PreorderActivity injectPreorderActivity(PreorderActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            PreorderActivity_MembersInjector.injectPreorderPresenter(instance, preorderPresenter());
            PreorderActivity_MembersInjector.injectDataGetDeliveryTypes(instance, dataGetDeliveryTypes());
            return instance;
        }

        /**
         * Base fields, then a new address list use case separate from the one inside
         * PreorderPresenter.
         */
        private AddressSelectorActivity injectAddressSelectorActivity(AddressSelectorActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            AddressSelectorActivity_MembersInjector.injectDataGetUserAddressList(instance, dataGetUserAddressList());
            return instance;
        }

        /**
         * Base fields, then a new receivers list use case separate from the one inside
         * PreorderPresenter.
         */
        private ReceiverSelectorActivity injectReceiverSelectorActivity(ReceiverSelectorActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            ReceiverSelectorActivity_MembersInjector.injectDataGetUserReceiversList(instance,
                    dataGetUserReceiversList());
            return instance;
        }

        private GetProductsSearchList injectGetProductsSearchList(GetProductsSearchList instance) {
            GetProductsSearchList_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Presenter gets the shared FiltersEngine and BasketStore, matching ProductsListPresenter.
         */
        private SearchProductsPresenter injectSearchProductsPresenter(SearchProductsPresenter instance) {
            SearchProductsPresenter_MembersInjector.injectFiltersEngine(instance, provideFiltersEngineProvider.get());
            SearchProductsPresenter_MembersInjector.injectBasketStore(instance, provideBasketStoreProvider.get());
            return instance;
        }

        /**
         * Base fields, then a new SearchProductsPresenter; the activity itself gets no
         * FiltersEngine or BasketStore field here.
         */
        private SearchProductsActivity injectSearchProductsActivity(SearchProductsActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            SearchProductsActivity_MembersInjector.injectSearchProductsPresenter(instance, searchProductsPresenter());
            return instance;
        }

        private GetRequestConfirmOTPData injectGetRequestConfirmOTPData(GetRequestConfirmOTPData instance) {
            GetRequestConfirmOTPData_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Sets the confirm-OTP use case before the request-OTP use case, both new, after the base
         * fields.
         */
        private ForgotOTPActivity injectForgotOTPActivity(ForgotOTPActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            ForgotOTPActivity_MembersInjector.injectGetRequestConfirmOTPData(instance, getRequestConfirmOTPData());
            ForgotOTPActivity_MembersInjector.injectGetRequestOTPData(instance, getRequestOTPData());
            return instance;
        }

        /**
         * Same pair of OTP use cases as ForgotOTPActivity, built separately for this activity.
         */
        private RegistrationOTPActivity injectRegistrationOTPActivity(RegistrationOTPActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            RegistrationOTPActivity_MembersInjector.injectGetRequestConfirmOTPData(instance, getRequestConfirmOTPData());
            RegistrationOTPActivity_MembersInjector.injectGetRequestOTPData(instance, getRequestOTPData());
            return instance;
        }

        /**
         * Base fields, then a new password-change use case separate from the one inside
         * ProfilePresenter.
         */
        private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            ChangePasswordActivity_MembersInjector.injectDataChangePassword(instance, dataChangePassword());
            return instance;
        }

        /**
         * Payment screens receive the shared BasketStore and no use cases.
         */
        private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            PaymentActivity_MembersInjector.injectBasketStore(instance, provideBasketStoreProvider.get());
            return instance;
        }

        private PaymentLiqpayActivity injectPaymentLiqpayActivity(PaymentLiqpayActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            PaymentLiqpayActivity_MembersInjector.injectBasketStore(instance, provideBasketStoreProvider.get());
            return instance;
        }

        /**
         * Base fields, the shared BasketStore, then a new device-registration use case.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            MainActivity_MembersInjector.injectBasketStore(instance, provideBasketStoreProvider.get());
            MainActivity_MembersInjector.injectDataAddUserDevice(instance, dataAddUserDevice());
            return instance;
        }

        private GetFiltersByGroupList injectGetFiltersByGroupList(GetFiltersByGroupList instance) {
            GetFiltersByGroupList_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Only the FiltersEngine is set, so the filter presenter and ProductsFilterActivity share
         * one engine instance.
         */
        private ProductsFilterPresenter injectProductsFilterPresenter(ProductsFilterPresenter instance) {
            ProductsFilterPresenter_MembersInjector.injectFiltersEngine(instance, provideFiltersEngineProvider.get());
            return instance;
        }

        /**
         * Activity and its presenter both end up holding the component's single FiltersEngine.
         */
        private ProductsFilterActivity injectProductsFilterActivity(ProductsFilterActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            ProductsFilterActivity_MembersInjector.injectFiltersEngine(instance, provideFiltersEngineProvider.get());
            ProductsFilterActivity_MembersInjector.injectFilterPresenter(instance, productsFilterPresenter());
            return instance;
        }

        private GetMyOrdersList injectGetMyOrdersList(GetMyOrdersList instance) {
            GetMyOrdersList_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private DataMoveOrderToBasket injectDataMoveOrderToBasket(DataMoveOrderToBasket instance) {
            DataMoveOrderToBasket_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Adds the ApplicationStore and shared BasketStore after the three constructor use cases
         * from myOrdersPresenter().
         */
        private MyOrdersPresenter injectMyOrdersPresenter(MyOrdersPresenter instance) {
            MyOrdersPresenter_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            MyOrdersPresenter_MembersInjector.injectBasketStore(instance, provideBasketStoreProvider.get());
            return instance;
        }

        /**
         * Base fields, a new presenter, then the shared BasketStore, the same one the presenter
         * holds.
         */
        private MyOrdersActivity injectMyOrdersActivity(MyOrdersActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            MyOrdersActivity_MembersInjector.injectMyOrdersPresenter(instance, myOrdersPresenter());
            MyOrdersActivity_MembersInjector.injectBasketStore(instance, provideBasketStoreProvider.get());
            return instance;
        }

        private DataRegCustomer injectDataRegCustomer(DataRegCustomer instance) {
            DataRegCustomer_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Base fields, then a new registration use case.
         */
        private RegistrationNewActivity injectRegistrationNewActivity(RegistrationNewActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            RegistrationNewActivity_MembersInjector.injectDataRegCustomer(instance, dataRegCustomer());
            return instance;
        }

        private DataGetAdditionalInfo injectDataGetAdditionalInfo(DataGetAdditionalInfo instance) {
            DataGetAdditionalInfo_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Base fields, then a new FAQ presenter holding its own additional-info use case.
         */
        private BarScannerFAQActivity injectBarScannerFAQActivity(BarScannerFAQActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BarScannerFAQActivity_MembersInjector.injectBarScannerFAQListPresenter(instance,
                    barScannerFAQListPresenter());
            return instance;
        }

        private DataGetBalanceHistory injectDataGetBalanceHistory(DataGetBalanceHistory instance) {
            DataGetBalanceHistory_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private DataGetBalanceHistoryById injectDataGetBalanceHistoryById(DataGetBalanceHistoryById instance) {
            DataGetBalanceHistoryById_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private DataSetPushMessageState injectDataSetPushMessageState(DataSetPushMessageState instance) {
            DataSetPushMessageState_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private BalanceHistoryPresenter injectBalanceHistoryPresenter(BalanceHistoryPresenter instance) {
            BalanceHistoryPresenter_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BalanceHistoryPresenter_MembersInjector.injectBasketStore(instance, provideBasketStoreProvider.get());
            return instance;
        }

        /**
         * Base fields, then the activity's own ApplicationStore field, then a new presenter.
         */
        private BalanceHistoryActivity injectBalanceHistoryActivity(BalanceHistoryActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            // Sets a field declared by BalanceHistoryActivity itself; it receives the same store
            // instance already given to the BaseActivity field.
            BalanceHistoryActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BalanceHistoryActivity_MembersInjector.injectBalanceHistoryPresenter(instance, balanceHistoryPresenter());
            return instance;
        }

        /**
         * Fragments follow the same pattern as activities: BaseFragment fields first, then
         * subclass fields.
         */
        private BaseFragment injectBaseFragment(BaseFragment instance) {
            BaseFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            return instance;
        }

        /**
         * Fills the BaseFragment fields and then the BaseLoadingFragment fields; both pairs
         * receive the same singleton store and navigator.
         */
        private BaseLoadingFragment injectBaseLoadingFragment(BaseLoadingFragment instance) {
            BaseFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            // Every fragment that extends BaseLoadingFragment repeats these two calls after the
            // BaseFragment pair, in this order.
            BaseLoadingFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            return instance;
        }

        private GetStocksList injectGetStocksList(GetStocksList instance) {
            GetStocksList_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * After the four base calls, the fragment gets a new presenter and a new adapter.
         */
        private StocksFragment injectStocksFragment(StocksFragment instance) {
            BaseFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseLoadingFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            StocksFragment_MembersInjector.injectStocksListPresenter(instance, stocksListPresenter());
            // stocksListAdapter() reads the memoized Context and ApplicationStore, so every
            // StocksFragment adapter shares them.
            StocksFragment_MembersInjector.injectStocksListAdapter(instance, stocksListAdapter());
            return instance;
        }

        /**
         * After the base calls, the fragment gets a new ShopPresenter with its own three use
         * cases.
         */
        private ShopFragment injectShopFragment(ShopFragment instance) {
            BaseFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseLoadingFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            ShopFragment_MembersInjector.injectShopPresenter(instance, shopPresenter());
            return instance;
        }

        /**
         * Sets only the ApplicationStore; CardPresenter has no constructor arguments.
         */
        private CardPresenter injectCardPresenter(CardPresenter instance) {
            CardPresenter_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * After the base calls, the fragment gets a new CardPresenter.
         */
        private CardFragment injectCardFragment(CardFragment instance) {
            BaseFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseLoadingFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            CardFragment_MembersInjector.injectCardPresenter(instance, cardPresenter());
            return instance;
        }

        private GetStock injectGetStock(GetStock instance) {
            GetStock_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Sets the ApplicationStore after stockDetailsPresenter() has passed in the GetStock use
         * case.
         */
        private StockDetailsPresenter injectStockDetailsPresenter(StockDetailsPresenter instance) {
            StockDetailsPresenter_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * After the base calls, the fragment gets a new StockDetailsPresenter.
         */
        private StockDetailsFragment injectStockDetailsFragment(StockDetailsFragment instance) {
            BaseFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseLoadingFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            StockDetailsFragment_MembersInjector.injectStockDetailsPresenter(instance, stockDetailsPresenter());
            return instance;
        }

        /**
         * After the base calls, this fragment is given a new StockDetailsPresenter through
         * BasketFragment's own injector.
         */
        private BasketFragment injectBasketFragment(BasketFragment instance) {
            BaseFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseLoadingFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BasketFragment_MembersInjector.injectStockDetailsPresenter(instance, stockDetailsPresenter());
            return instance;
        }

        private GetProduct injectGetProduct(GetProduct instance) {
            GetProduct_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Gives the presenter the ApplicationStore and the shared BasketStore.
         */
        private ProductDetailsPresenter injectProductDetailsPresenter(ProductDetailsPresenter instance) {
            ProductDetailsPresenter_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            ProductDetailsPresenter_MembersInjector.injectBasketStore(instance, provideBasketStoreProvider.get());
            return instance;
        }

        /**
         * Base fields, a new presenter, then the shared BasketStore, the same instance the
         * presenter holds.
         */
        private ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
            BaseActivity_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            ProductDetailsActivity_MembersInjector.injectProductDetailsPresenter(instance, productDetailsPresenter());
            ProductDetailsActivity_MembersInjector.injectBasketStore(instance, provideBasketStoreProvider.get());
            return instance;
        }

        /**
         * After the base calls, the fragment gets the shared FiltersEngine and a new
         * ProductsListPresenter separate from any activity's presenter.
         */
        private ProductsListFragment injectProductsListFragment(ProductsListFragment instance) {
            BaseFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseLoadingFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            ProductsListFragment_MembersInjector.injectFiltersEngine(instance, provideFiltersEngineProvider.get());
            ProductsListFragment_MembersInjector.injectProductsListPresenter(instance, productsListPresenter());
            return instance;
        }

        /**
         * After the base calls, the fragment gets a new ReceiversListPresenter.
         */
        private ReceiversListFragment injectReceiversListFragment(ReceiversListFragment instance) {
            BaseFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseLoadingFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            ReceiversListFragment_MembersInjector.injectReceiversListPresenter(instance, receiversListPresenter());
            return instance;
        }

        /**
         * After the base calls, the fragment gets a new AddressListPresenter.
         */
        private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
            BaseFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseLoadingFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            AddressListFragment_MembersInjector.injectAddressListPresenter(instance, addressListPresenter());
            return instance;
        }

        private GetProductByBarCode injectGetProductByBarCode(GetProductByBarCode instance) {
            GetProductByBarCode_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * After the base calls, the fragment gets a new BarScannerPresenter.
         */
        private BarScannerFragment injectBarScannerFragment(BarScannerFragment instance) {
            BaseFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseLoadingFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BarScannerFragment_MembersInjector.injectBarScannerPresenter(instance, barScannerPresenter());
            return instance;
        }

        /**
         * Field injection supplies both collaborators, since productAddPresenter() used a
         * no-argument factory.
         */
        private ProductAddPresenter injectProductAddPresenter(ProductAddPresenter instance) {
            ProductAddPresenter_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            ProductAddPresenter_MembersInjector.injectBasketStore(instance, provideBasketStoreProvider.get());
            return instance;
        }

        /**
         * After the base calls, the fragment gets a new ProductAddPresenter.
         */
        private ProductAddFragment injectProductAddFragment(ProductAddFragment instance) {
            BaseFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseLoadingFragment_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            BaseLoadingFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            ProductAddFragment_MembersInjector.injectProductAddPresenter(instance, productAddPresenter());
            return instance;
        }

        private DataGetBasketList injectDataGetBasketList(DataGetBasketList instance) {
            DataGetBasketList_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private DataAddUpdateBasketItem injectDataAddUpdateBasketItem(DataAddUpdateBasketItem instance) {
            DataAddUpdateBasketItem_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private DataDeleteBasketItem injectDataDeleteBasketItem(DataDeleteBasketItem instance) {
            DataDeleteBasketItem_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Sets the ApplicationStore, then builds and sets three new basket use cases for list,
         * add/update and delete.
         */
        private BasketStore injectBasketStore(BasketStore instance) {
            BasketStore_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            // Each call builds a new use case, so injecting the same BasketStore twice replaces
            // its use cases with new objects.
            BasketStore_MembersInjector.injectDataGetBasketList(instance, dataGetBasketList());
            BasketStore_MembersInjector.injectDataAddUpdateBasketItem(instance, dataAddUpdateBasketItem());
            BasketStore_MembersInjector.injectDataDeleteBasketItem(instance, dataDeleteBasketItem());
            return instance;
        }

        private DialogQR injectDialogQR(DialogQR instance) {
            DialogQR_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        private DataRateOperation injectDataRateOperation(DataRateOperation instance) {
            DataRateOperation_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * DialogShopRate receives only the rating use case; nothing else is set.
         */
        private DialogShopRate injectDialogShopRate(DialogShopRate instance) {
            DialogShopRate_MembersInjector.injectDataRateOperation(instance, dataRateOperation());
            return instance;
        }

        /**
         * Sets the push-state use case before the ApplicationStore; both are complete objects, so
         * the order does not change the result.
         */
        private MyJobService injectMyJobService(MyJobService instance) {
            MyJobService_MembersInjector.injectDataSetPushMessageState(instance, dataSetPushMessageState());
            MyJobService_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }

        /**
         * Sets only the ApplicationStore on the messaging service.
         */
        private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
            MyFirebaseMessagingService_MembersInjector.injectApplicationStore(instance, provideDataStoreProvider.get());
            return instance;
        }
    }
}
