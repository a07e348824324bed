/*
 * Drives the customer's order list. initializeOrdersList requests a page of orders through
 * GetMyOrdersList, and MyOrdersListObserver renders it, flagging the first page when the offset is
 * 0. On error, the observer renders an empty first page and shows retry. addToBasket and
 * onRepeatOrderClicked show loading, then move a single product or a whole order into the basket
 * through BasketStore or DataMoveOrderToBasket and report the outcome to the OrdersListView.
 * basketStore and applicationStore are filled by the component injection in the constructor.
 * destroy disposes the list and move use cases and drops the view, after which view calls are
 * skipped.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import android.view.View;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import org.apache.thrift.TException;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.DataGetFilterGroupsList;
import ua.fenrolix.app.fenrolix2.data.DataMoveOrderToBasket;
import ua.fenrolix.app.fenrolix2.data.GetMyOrdersList;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AccessDenyException;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.view.OrdersListView;

public class MyOrdersPresenter implements Presenter {

    private final GetMyOrdersList getMyOrdersList;
    private final DataGetFilterGroupsList getFilterGroupsList;
    private final DataMoveOrderToBasket dataMoveOrderToBasket;
    /**
     * Null until setView and again after destroy; each callback checks it before use.
     */
    private OrdersListView ordersListView;
    /**
     * Filled, together with applicationStore, by the component's inject(this) in the constructor,
     * before any method can use it.
     */
    @Inject
    BasketStore basketStore;
    @Inject
    ApplicationStore applicationStore;
    /**
     * Set only through setCurrentCatalogId and read back through the getter; no request here reads
     * it.
     */
    private int currentCatalogId;

    @Inject
    public MyOrdersPresenter(GetMyOrdersList myOrdersList,
                             DataGetFilterGroupsList filterGroupsList,
                             DataMoveOrderToBasket moveOrderToBasket) {
        App.getApplicationComponent().inject(this);
        this.getMyOrdersList = myOrdersList;
        this.getFilterGroupsList = filterGroupsList;
        this.dataMoveOrderToBasket = moveOrderToBasket;
    }

    public void setView(OrdersListView view) {
        this.ordersListView = view;
    }

    @Override
    public void destroy() {
        // Disposes the list and move-to-basket use cases, then clears the view so late callbacks
        // skip their view calls.
        getMyOrdersList.dispose();
        dataMoveOrderToBasket.dispose();
        ordersListView = null;
    }

    @Override
    public void pause() {

    }


    @Override
    public void resume() {

    }


    public int getCurrentCatalogId() {
        return currentCatalogId;
    }

    public void setCurrentCatalogId(int currentCatalogId) {
        this.currentCatalogId = currentCatalogId;
    }

    public void initializeOrdersList(int cityShowcaseId, int from, int limit, int cacheMode) {
        loadOrdersList(cityShowcaseId, from, limit, cacheMode);
    }

    private void loadOrdersList(int cityShowcaseId, int from, int limit, int cacheMode) {
        // Unlike the basket actions, the list request starts without showViewLoading; the observer
        // still hides loading on completion or error.
        this.getOrderList(cityShowcaseId, from, limit, cacheMode);
    }


    /**
     * Passes the tapped view and product straight to the list view; no request is made.
     */
    public void onProductClicked(View view, TProduct product) {
        if (this.ordersListView != null)
            this.ordersListView.viewProduct(view, product);
    }


    private void showViewLoading() {
        if (this.ordersListView != null)
            this.ordersListView.showLoading();
    }

    private void hideViewLoading() {
        if (this.ordersListView != null)
            this.ordersListView.hideLoading();
    }

    private void showViewRetry() {
        if (this.ordersListView != null)
            this.ordersListView.showRetry();
    }

    private void hideViewRetry() {
        if (this.ordersListView != null)
            this.ordersListView.hideRetry();
    }

    private void showErrorMessage(DefaultErrorBundle errorBundle) {
        if (this.ordersListView != null) {
            String errorMessage = errorBundle.getErrorMessage(this.ordersListView.context());
            this.ordersListView.showError(errorMessage);
        }
    }

    private void showOrdersCollectionInView(ArrayList<TOrderDetail> list, boolean isFirstPage) {
        if (this.ordersListView != null)
            this.ordersListView.renderList(list, isFirstPage);
    }

    private void getOrderList(int cityShowcaseId, int from, int limit, int cacheMode) {
        GetMyOrdersList.Params params = GetMyOrdersList.Params.forRequest(cityShowcaseId, from, limit, cacheMode);
        this.getMyOrdersList.execute(new MyOrdersListObserver(params), params);
    }


    /**
     * Builds a one-line basket item and hands it to basketStore with an observer. For example,
     * product P with count 2, whose detail has showcase id 5, becomes an item with count 2 and
     * showcase 5. product.getDetail() must not be null.
     */
    public void addToBasket(TProduct product, int count) {
        this.showViewLoading();
        TBasketItem item = new TBasketItem();
        item.setProduct(product);
        item.setCount(count);
        item.setCityShowcaseId(product.getDetail().getCityShowcaseId());
        basketStore.addItem(item, new DisposableObserver<TBasketItem>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                MyOrdersPresenter.this.hideViewLoading();
                // A TException gets a message and an AccessDenyException asks the view for
                // authentication. Any other error only hides the indicator.
                if (ordersListView != null) {
                    if (e != null && e instanceof TException)
                        ordersListView.showError(new DefaultErrorBundle(e).getErrorMessage(ordersListView.context()));
                    if (e instanceof AccessDenyException)
                        ordersListView.needAuth();
                }
            }

            @Override
            public void onNext(TBasketItem tBasketItem) {
                MyOrdersPresenter.this.hideViewLoading();
                if (ordersListView != null) {
                    ordersListView.productMoved(tBasketItem);
                }
            }
        });
    }


    public void onRepeatOrderClicked(TOrderDetail order) {
        this.showViewLoading();

        // The showcase id for the request is read from applicationStore at click time, so
        // getCityShowcase() must return a value before this runs.
        this.dataMoveOrderToBasket.execute(new DisposableObserver<Boolean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                MyOrdersPresenter.this.hideViewLoading();
                if (ordersListView != null) {
                    if (e != null && e instanceof TException)
                        ordersListView.showError(new DefaultErrorBundle(e).getErrorMessage(ordersListView.context()));
                    if (e instanceof AccessDenyException)
                        ordersListView.needAuth();
                }
            }

            @Override
            public void onNext(Boolean moved) {
                MyOrdersPresenter.this.hideViewLoading();
                // The basket store is reloaded on success whether or not a view is attached; the
                // Boolean result then goes to the view.
                basketStore.reloadBasket(null);
                if (ordersListView != null) {
                    ordersListView.orderMoved(moved);
                }
            }
        }, DataMoveOrderToBasket.Params.forRequest(order, applicationStore.getCityShowcase().getId()));

    }

    /**
     * onNext only renders; loading is hidden in onComplete or onError.
     */
    private final class MyOrdersListObserver extends DisposableObserver<ArrayList<TOrderDetail>> {
        private final GetMyOrdersList.Params params;

        public MyOrdersListObserver(GetMyOrdersList.Params params) {
            this.params = params;
        }

        @Override
        public void onComplete() {
            MyOrdersPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            MyOrdersPresenter.this.hideViewLoading();
            MyOrdersPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            MyOrdersPresenter.this.showOrdersCollectionInView(new ArrayList<TOrderDetail>(), true);
            MyOrdersPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(ArrayList<TOrderDetail> list) {
            // A request with from 0 renders as the first page; from 10 renders with isFirstPage
            // false.
            MyOrdersPresenter.this.showOrdersCollectionInView(list, this.params.getFrom() == 0);
        }
    }

}
