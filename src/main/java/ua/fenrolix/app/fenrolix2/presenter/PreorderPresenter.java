/*
 * Holds two pieces of state, the optional view and the detail given to initialize. Each public
 * action starts one asynchronous request through a data object and passes it an anonymous
 * DisposableObserver. Those callbacks switch the loading indicator and send results or errors
 * through private helpers. Every helper reads preorderView at the moment the callback fires, so
 * results that arrive after destroy are dropped rather than rendered. Call setView before
 * initialize, or the initial detail is stored but never drawn.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import android.text.TextUtils;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.FirebaseCustomEvent;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.DataGetOrderById;
import ua.fenrolix.app.fenrolix2.data.DataGetPaymentUrl;
import ua.fenrolix.app.fenrolix2.data.DataGetUserAddressList;
import ua.fenrolix.app.fenrolix2.data.DataGetUserReceiversList;
import ua.fenrolix.app.fenrolix2.data.DataMakeOrder;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;
import ua.fenrolix.app.fenrolix2.view.PreorderView;

/**
 * Drives the preorder screen. It checks and places an order, fetches a payment URL, loads the
 * first receiver and address, and rechecks an order's payment status. Every view call is
 * skipped when no view is attached.
 */
public class PreorderPresenter implements Presenter{

    /**
     * Null until setView is called, and null again after destroy; every access checks it first.
     */
    private PreorderView preorderView;
    /**
     * Both stores are filled by field injection, not by the constructor.
     */
    @Inject ApplicationStore applicationStore;
    @Inject BasketStore basketStore;
    private final DataMakeOrder dataMakeOrder;
    private final DataGetPaymentUrl dataGetPaymentUrl;
    private final DataGetUserAddressList dataGetUserAddressList;
    private final DataGetUserReceiversList dataGetUserReceiversList;
    private final DataGetOrderById dataGetOrderById;
    private TOrderDetail orderDetail;

    /**
     * The receivers list comes before the address list in the parameter order, which is not the
     * order of the fields. PreorderPresenter_Factory passes its arguments in this parameter order.
     */
    @Inject
    public PreorderPresenter(DataMakeOrder dataMakeOrderBasket,
                             DataGetPaymentUrl dataGetPaymentUrl,
                             DataGetUserReceiversList dataGetUserReceiversList,
                             DataGetUserAddressList dataGetUserAddressList,
                             DataGetOrderById dataGetOrderById) {
        this.dataMakeOrder = dataMakeOrderBasket;
        this.dataGetPaymentUrl = dataGetPaymentUrl;
        this.dataGetUserAddressList = dataGetUserAddressList;
        this.dataGetUserReceiversList = dataGetUserReceiversList;
        this.dataGetOrderById = dataGetOrderById;
        // Asks the application component to inject this object once every final field is assigned.
        // When the presenter is built through PreorderPresenter_Factory, the two stores are then
        // assigned a second time.
        App.getApplicationComponent().inject(this);
    }

    /**
     * Method that control the lifecycle of the view. It should be called in the view's
     * (Activity or Fragment) onResume() method.
     */
    @Override public void resume() {
    }

    /**
     * Method that control the lifecycle of the view. It should be called in the view's
     * (Activity or Fragment) onPause() method.
     */
    @Override public void pause() {
    }

    /**
     * Method that control the lifecycle of the view. It should be called in the view's
     * (Activity or Fragment) onDestroy() method.
     */
    @Override
    public void destroy() {
        // Only detaches the view; requests still running are not disposed, and their callbacks
        // simply skip view updates.
        this.preorderView = null;
    }

    /**
     * Set the view this presenter updates.
     *
     * @param view the view to render into
     */
    public void setView(PreorderView view){ this.preorderView = view;
    }

    /**
     * Draws the detail only if a view is already attached; otherwise it just keeps the value.
     */
    public void initialize(TOrderDetail orderDetail){
        this.orderDetail = orderDetail;
         showOrderDetailInView(orderDetail);
    }


    /**
     * Show a view with a progress bar indicating a loading process.
     */
    private void showViewLoading(){
        if (this.preorderView != null)
            this.preorderView.showLoading();
    }
    /**
     * Hide a loading view.
     */
    private void hideViewLoading(){
        if (this.preorderView != null)
            this.preorderView.hideLoading();    }
    /**
     * Show a retry view in case of an error when retrieving data.
     */
    private void showViewRetry(){
        if (this.preorderView != null)
            this.preorderView.showRetry();

    }
    /**
     * Hide a retry view shown if there was an error when retrieving data.
     */
    private void hideViewRetry(){
        if (this.preorderView != null)
            this.preorderView.hideRetry();
    }
    /**
     * Show an error message
     *
     * @param errorBundle The error to describe.
     */
    private void showErrorMessage(DefaultErrorBundle errorBundle){
        if (this.preorderView != null) {
            // The message is built with the view's context, so no text can be produced while no
            // view is attached.
            String errorMessage = errorBundle.getErrorMessage(this.preorderView.context());
            this.preorderView.showError(errorMessage);
        }

    }

    private void showOrderDetailInView(TOrderDetail orderDetail) {
        if (this.preorderView != null)
            this.preorderView.renderPreorder(orderDetail);
    }

    /**
     * Clears the retry state and shows loading before the request, so the spinner stays up until
     * the reload emits a user or fails.
     */
    public void reLoadProfile() {
        hideViewRetry();
        showViewLoading();
        getProfile();
    }

    private void getProfile() {

        applicationStore.reloadProfile(new DisposableObserver<TUser>() {
            @Override
            public void onNext(TUser user) {
                // The loaded user is not passed to the view; a success only hides the loading
                // indicator.
                hideViewLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideViewLoading();
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void makeOrder(TOrderDetail detail) {
        // An incomplete detail only shows a validation message; no loading is shown and no request
        // is sent.
        if(isValidOrderDetail(detail)) {
            showViewLoading();
            this.dataMakeOrder.execute(new DisposableObserver<TOrderDetail>() {
                @Override
                public void onNext(TOrderDetail orderDetail) {
                    // Passes null as the observer, so nothing here waits for or checks the result
                    // of the basket reload before the view is told the order is done.
                    basketStore.reloadBasket(null);
                    makeOrderDone(orderDetail);
                    hideViewLoading();
                }

                @Override
                public void onError(Throwable e) {
                    hideViewLoading();
                    showErrorMessage(new DefaultErrorBundle(e));
                }

                @Override
                public void onComplete() {

                }
            }, DataMakeOrder.Params.forRequest(detail));
        }
    }

    /**
     * Does nothing when no view is attached.
     */
    private void makeOrderDone(TOrderDetail orderDetail) {
        if (this.preorderView == null)
            return;
        this.preorderView.makeOrderDone(orderDetail);
        App.firebaseLogEvent(this.preorderView.context(), FirebaseCustomEvent.ORDER_CONFIRMED);
    }

    /**
     * Checks the fields in a fixed order: receiver, then delivery address, then delivery time.
     * Only the first missing one is reported. For example, a detail with a receiver but no address
     * and no time shows only err_set_address and returns false.
     */
    private boolean isValidOrderDetail(TOrderDetail detail) {
        boolean isValid = false;

        // With no view attached, an invalid detail still returns false, just without a message.
        if(!detail.isSetReceiver()){
            if(preorderView != null)
                this.preorderView.showError(preorderView.context().getString(R.string.err_set_receiver));
        }else if(!detail.isSetDeliveryAddress()){
            if(preorderView != null)
                this.preorderView.showError(preorderView.context().getString(R.string.err_set_address));
        }else if(!detail.isSetDeliveryTime()){
            if(preorderView != null)
                this.preorderView.showError(preorderView.context().getString(R.string.err_set_delivery_time));
        }else{
            isValid = true;
        }
        return isValid;
    }

    /**
     * Shows loading until the payment URL request returns or fails.
     */
    public void getPayment(int orderId, int paymentSystemId) {
        showViewLoading();
        this.dataGetPaymentUrl.execute(new DisposableObserver<String>(){
            @Override
            public void onNext(String url) {
                hideViewLoading();
                // TextUtils.isEmpty is true for both null and "", so an empty URL hides loading
                // and shows neither a result nor an error.
                if (!TextUtils.isEmpty(url))
                    paymentUrlDone(url);
            }

            @Override
            public void onError(Throwable e) {
                hideViewLoading();
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onComplete() {

            }
        }, DataGetPaymentUrl.Params.forRequest(orderId,paymentSystemId));


    }

    private void paymentUrlDone(String url) {
        if(preorderView != null)
            preorderView.paymentUrlDone(url);
    }

    /**
     * Shows no loading indicator. Only the first receiver returned is rendered, and an empty list
     * or a failed request renders null instead of showing an error.
     */
    public void loadRecievers() {

        this.dataGetUserReceiversList.execute(new DisposableObserver<ArrayList<TUserReceiver>>() {
            @Override
            public void onNext(ArrayList<TUserReceiver> userReceivers) {
                if (userReceivers.size() > 0) {
                    if (PreorderPresenter.this.preorderView != null)
                        PreorderPresenter.this.preorderView.renderReciever(userReceivers.get(0));
                } else {
                    if (PreorderPresenter.this.preorderView != null)
                        PreorderPresenter.this.preorderView.renderReciever(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (PreorderPresenter.this.preorderView != null)
                    PreorderPresenter.this.preorderView.renderReciever(null);
            }

            @Override
            public void onComplete() {
            }
        }, DataGetUserReceiversList.Params.forRequest(0, 99, APICache.CACHE_ONERROR));
    }

    /**
     * Works like loadRecievers for addresses: it renders the first item, and renders null on an
     * empty list or an error, with no loading indicator.
     */
    public void loadAddresses() {
        this.dataGetUserAddressList.execute(new DisposableObserver<ArrayList<TUserAddress>>() {
            @Override
            public void onNext(ArrayList<TUserAddress> tUserAddresses) {
                if (tUserAddresses.size() > 0) {
                    if (PreorderPresenter.this.preorderView != null)
                        PreorderPresenter.this.preorderView.renderAddress(tUserAddresses.get(0));
                } else {
                    if (PreorderPresenter.this.preorderView != null)
                        PreorderPresenter.this.preorderView.renderAddress(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (PreorderPresenter.this.preorderView != null)
                    PreorderPresenter.this.preorderView.renderAddress(null);
            }

            @Override
            public void onComplete() {
            }
        }, DataGetUserAddressList.Params.forRequest(0, 99, APICache.CACHE_ONERROR));
    }

    /**
     * orderDetail must not be null, because its id is read while building the request, before
     * anything is sent. Unlike the list loads, this request passes APICache.CACHE_NONE.
     */
    public void checkOrderPaymentStatus(TOrderDetail orderDetail) {
        showViewLoading();
        this.dataGetOrderById.execute(new DisposableObserver<TOrderDetail>() {
            @Override
            public void onNext(TOrderDetail detail) {
                hideViewLoading();
                if(PreorderPresenter.this.preorderView != null) {
                    // Sends the freshly loaded detail to the view unchanged; this presenter stores
                    // nothing from it.
                    PreorderPresenter.this.preorderView.orderStatusResult(detail);
                }
            }

            @Override
            public void onError(Throwable e) {
                hideViewLoading();
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onComplete() {

            }
        }, DataGetOrderById.Params.forRequest(orderDetail.getId(), APICache.CACHE_NONE));
    }
}
