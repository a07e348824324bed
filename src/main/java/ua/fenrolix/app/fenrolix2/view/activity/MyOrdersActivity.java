/*
 * Shows the user's past orders as a paged list and lets them open a product, re-add one product to
 * the basket, or repeat a whole order. onCreate binds the views, injects dependencies, gives
 * itself to the presenter as its view, builds the adapter and starts loading. The adapter's paging
 * callbacks and the swipe-to-refresh both call loadOrderList, the presenter answers through
 * renderList, and the row click callbacks go back into the presenter. A subscription on the
 * basket-reload subject keeps the basket badge and total in step with the basket, and onDestroy
 * releases both the presenter and that subscription.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.presenter.MyOrdersPresenter;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.utils.RBubbleItem;
import ua.fenrolix.app.fenrolix2.utils.SnackbarUtils;
import ua.fenrolix.app.fenrolix2.view.OrdersListView;
import ua.fenrolix.app.fenrolix2.view.adapters.MyOrdersAdapter;

public class MyOrdersActivity extends BaseLoadingActivity implements OrdersListView {

    @Inject
    BasketStore basketStore;

    @Inject
    MyOrdersPresenter myOrdersPresenter;

    @BindView(R.id.action_basket)
    RBubbleItem action_basket;

    @BindView(R.id.rvOrdersList)
    RecyclerView rvOrdersList;

    @BindView(R.id.srOrdersList)
    SwipeRefreshLayout srOrdersList;

    @BindView(R.id.tvBasketTotal)
    TextView tvBasketTotal;

    @BindView(R.id.title)
    TextView tvTitle;

    private MyOrdersAdapter myOrdersAdapter;

    /**
     * Page size given to the adapter in setupRecyclerViewCatalog; the refresh listener reads the
     * count back from the adapter, not from this field.
     */
    private int itemsPerPage = 5;

    /**
     * Kept so onDestroy can dispose the basket subscription; it is null until onCreate subscribes,
     * hence the null check there.
     */
    private Disposable subscribeBasketReload;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MyOrdersActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_my_orders);
        Toolbar toolbarTop = (Toolbar) findViewById(R.id.toolbar1);
        setSupportActionBar(toolbarTop);

        ButterKnife.bind(this);
        // Injection must run before the next line, because myOrdersPresenter is an injected field
        // and stays null until then.
        App.getApplicationComponent().inject(this);
        myOrdersPresenter.setView(this);

        initializeActivity(savedInstanceState);

        // Each emission carries the basket's products: the badge shows their count, and the total
        // from basketStore appears only when the basket is not empty. For example, a total of
        // 125.5 shows as "125.50" plus the currency string, with the separator taken from the
        // default locale, while an empty basket hides the total view.
        subscribeBasketReload = applicationStore.getSubjects().getBasketReloadSubject().subscribe(basketProducts -> {
            action_basket.setCounter(basketProducts.size());
            if (basketProducts.size() > 0) {
                tvBasketTotal.setText(String.format("%.2f %s", basketStore.getTotalAmount(), getResources().getString(R.string.grn)));
                tvBasketTotal.setVisibility(View.VISIBLE);
            } else {
                tvBasketTotal.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.action_basket)
    public void onBasket() {
        navigator.navigateToBasket(context());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        setupRecyclerViewCatalog();
    }

    private void setupRecyclerViewCatalog() {
        myOrdersAdapter = new MyOrdersAdapter(context(), applicationStore);
        myOrdersAdapter.setPageItemsCount(itemsPerPage);
        myOrdersAdapter.setLoadingLayout(R.layout.view_loadmore);
        // Each callback ignores the position it receives except onRepeatProductClick, which passes
        // it on to addToBasket; the orderId argument is not used.
        myOrdersAdapter.setOnItemClickListener(new MyOrdersAdapter.OnOrderItemClickListener() {
            @Override
            public void onItemClick(View view, TProduct outlet, int position) {
                myOrdersPresenter.onProductClicked(view, outlet);
            }

            @Override
            public void onRepeatProductClick(View view, TProduct outlet, int position, int orderId) {
                myOrdersPresenter.addToBasket(outlet, position);
            }

            @Override
            public void onRepeatOrderClick(View view, TOrderDetail tOrderDetail, int position) {
                myOrdersPresenter.onRepeatOrderClicked(tOrderDetail);
            }
        });

        rvOrdersList.setLayoutManager(new LinearLayoutManager(context()));

        // Set RecyclerView and adapter
        myOrdersAdapter.setRecyclerView(rvOrdersList);
        rvOrdersList.setAdapter(myOrdersAdapter);

        // A pull-to-refresh always reloads from the first item in CACHE_ONERROR mode, while the
        // automatic first load in onLoading uses CACHE_NORMAL.
        srOrdersList.setOnRefreshListener(() -> {
            loadOrderList(0, myOrdersAdapter.getPageItemsCount(), APICache.CACHE_ONERROR);
        });
        // Setup paging recyclerView as you need
        myOrdersAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(int from, int count) {
                // Only a request starting at 0 loads here, so later pages come only through
                // loadMoreClick; for example, onLoading(5, 5) does nothing.
                if (from == 0) {
                    loadOrderList(from, count, APICache.CACHE_NORMAL);
                }
            }

            @Override
            public void loadMoreClick(int from, int count) {
                // Only the load-more path shows the loading indicator; hideLoading, reached from
                // renderList, clears it again.
                showLoading();
                loadOrderList(from, count, APICache.CACHE_ONERROR);
            }
        });

        // Starts the adapter's loading cycle, which the onLoading callback above turns into a
        // first-page request.
        myOrdersAdapter.startLoading();
    }

    private void loadOrderList(int from, int count, int cacheMode) {
        // Does nothing if the presenter is null; otherwise it asks for count orders from offset
        // from, for the current city showcase id.
        if (myOrdersPresenter != null) {
            myOrdersPresenter.initializeOrdersList(applicationStore.getCityShowcase().getId(), from, count, cacheMode);
        }
    }

    @Override
    public void renderList(final ArrayList<TOrderDetail> OrderDetail, boolean refresh) {

        // With refresh set, the old rows are dropped first, so a refresh replaces the list instead
        // of appending to it.
        if (refresh) {
            myOrdersAdapter.clearItems();
        }

        // The adapter gets its own ArrayList, separate from the list the caller passed in.
        ArrayList<TOrderDetail> itemsArrayList = new ArrayList<>(OrderDetail);

        myOrdersAdapter.endLoading(itemsArrayList);

        hideLoading();
        srOrdersList.setRefreshing(false);
    }

    @Override
    public void viewProduct(View view, TProduct orderDetail) {
        // The image view inside the tapped row goes to the navigator together with the product.
        View ivCard = view.findViewById(R.id.ivCatImage);

        navigator.navigateToProductDetails(context(), ivCard, orderDetail);
    }

    @Override
    public void orderMoved(Boolean success) {
        SnackbarUtils.showSnackbar(this.context(),
                coordinatorLayout,
                getString(R.string.order_moved)).show();
    }

    @Override
    public void productMoved(TBasketItem item) {
        SnackbarUtils.showSnackbar(this.context(),
                coordinatorLayout,
                getString(R.string.product_added)).show();
    }

    @Override
    public void hideLoading() {
        // Also stops the swipe-refresh spinner, so every path that ends loading clears both
        // indicators.
        super.hideLoading();

        srOrdersList.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is disposed after the presenter, so basket updates stop reaching the
        // views of a destroyed activity.
        myOrdersPresenter.destroy();

        if (subscribeBasketReload != null) subscribeBasketReload.dispose();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A matching result empties the list and restarts loading from the first page.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            myOrdersAdapter.clearItems();
            myOrdersAdapter.startLoading();
        }
    }
}
