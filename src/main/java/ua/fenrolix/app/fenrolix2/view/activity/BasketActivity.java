/*
 * Shows the user's basket. The list comes from BasketStore through two observers: LoadingObserver
 * handles loads this activity starts (initial load, pull-to-refresh and retry), and BasketObserver
 * handles lists pushed on the application-wide basket reload subject. Once data or an error
 * arrives, refreshBasketState picks which panels to show from the session type and the store's
 * data state. Row clicks, deletions and quantity changes go from BasketItemsAdapter callbacks to
 * the presenter or store, while the buttons lead to the barcode scanner, preorder, registration,
 * login and retry. The reload subscription lasts until onDestroy disposes it.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import org.apache.thrift.TException;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.presenter.BasketPresenter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.BasketView;
import ua.fenrolix.app.fenrolix2.view.adapters.BasketItemsAdapter;

public class BasketActivity extends BaseLoadingActivity implements BasketView {

    private BasketItemsAdapter basketItemsAdapter;
    private BasketObserver basketObserver;

    public BasketActivity() {
        super();
    }

    public static Intent getCallingIntent(Context context) {
        Intent out = new Intent(context, BasketActivity.class);
        return out;
    }

    @BindView(R.id.rvBasket) RecyclerView rvBasket;
    @BindView(R.id.tvBasketSum) TextView tvBasketSum;
    @BindView(R.id.srBasket) SwipeRefreshLayout srBasket;

    @BindView(R.id.panelBasketOk) View panelBasketOk;
    @BindView(R.id.panelBasketOrder) View panelBasketOrder;
    @BindView(R.id.panelBasketEmpty) View panelBasketEmpty;
    @BindView(R.id.panelBasketError) View panelBasketError;
    @BindView(R.id.panelBasketAuth) View panelBasketAuth;

    @Inject BasketPresenter basketPresenter;
    @Inject BasketStore basketStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content is added, so it precedes
        // setContentView; Android throws if it comes later.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        this.setContentView(R.layout.activity_layout_basket);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);

        // Injection comes before setView and initializeActivity, both of which use
        // basketPresenter, basketStore or applicationStore.
        App.getApplicationComponent().inject(this);
        ButterKnife.bind(this);
        basketPresenter.setView(this);

        initializeActivity(savedInstanceState);
    }

    @OnClick(R.id.btnBasketScanner)
    public void onBarScanner() {
        runBarScaner();
    }

    public void runBarScaner() {
        // Navigation happens only when UtilsLib.checkPermission returns true, and 10001 is the
        // request code that onRequestPermissionsResult matches.
        if (UtilsLib.checkPermission(BasketActivity.this, new String[]{Manifest.permission.CAMERA}, 10001)) {
            navigator.navigateToBarScanner(context());
        }
    }

    @Override
    public void onRequestPermissionsResult(int reqCode, String[] perms, int[] grantResults) {
        super.onRequestPermissionsResult(reqCode, perms, grantResults);
        // The camera asked for by runBarScaner (10001): once granted, the scanner opens.
        if (reqCode == 10001 && grantResults.length > 0
                && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            runBarScaner();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the application-wide reload subject from calling into this activity's
        // views after it is destroyed.
        if (basketObserver != null && !basketObserver.isDisposed()) {
            basketObserver.dispose();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        super.finish();
        // This is called after super.finish() so the slide animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_alpha, R.anim.slide_out_up);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        // Four of the state panels start hidden, and refreshBasketState reveals the right ones
        // once the first load reports back.
        panelBasketOk.setVisibility(View.GONE);
        panelBasketEmpty.setVisibility(View.GONE);
        panelBasketError.setVisibility(View.GONE);
        panelBasketAuth.setVisibility(View.GONE);
        setupRecyclerViewCatalog();
        // Both the subscription and the load fill the same adapter, so whichever result arrives
        // last decides the list shown.
        subscribeBasket();
        basketStore.loadBasket(new LoadingObserver());
    }

    private void subscribeBasket() {
        basketObserver = new BasketObserver();
        applicationStore.getSubjects().getBasketReloadSubject().subscribe(basketObserver);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // This also stops the pull-to-refresh spinner, so every path that ends loading clears it,
        // including LoadingObserver and the delete and quantity callbacks.
        srBasket.setRefreshing(false);
    }

    private void refreshBasketState() {
        // Session type 0 takes priority over every data state, and in that case only the auth
        // panel shows.
        final BasketStore.DATASTATE dataState = basketStore.getDataState();
        // session type 0: not logged in
        if (applicationStore.getCurrentSession().getSessionType() == 0) {
            panelBasketOk.setVisibility(View.GONE);
            panelBasketEmpty.setVisibility(View.GONE);
            panelBasketError.setVisibility(View.GONE);
            panelBasketAuth.setVisibility(View.VISIBLE);
        } else
        if (dataState == BasketStore.DATASTATE.DATA_OK) {
            panelBasketOk.setVisibility(View.VISIBLE);
            panelBasketOrder.setVisibility(View.VISIBLE);
            panelBasketEmpty.setVisibility(View.GONE);
            panelBasketError.setVisibility(View.GONE);
            panelBasketAuth.setVisibility(View.GONE);
            // Formats with two decimals in the default locale followed by the grn string; for
            // example, a total of 123.5 becomes "123.50 " plus that string, and the separator may
            // be a comma in some locales.
            tvBasketSum.setText(String.format("%.2f %s", basketStore.getTotalAmount(), getResources().getString(R.string.grn)));
        }
        else
        if (dataState == BasketStore.DATASTATE.DATA_EMPTY) {
            // An empty basket keeps panelBasketOk visible but hides panelBasketOrder, and shows
            // the empty panel alongside it.
            panelBasketOk.setVisibility(View.VISIBLE);
            panelBasketOrder.setVisibility(View.GONE);
            panelBasketEmpty.setVisibility(View.VISIBLE);
            panelBasketError.setVisibility(View.GONE);
            panelBasketAuth.setVisibility(View.GONE);
            tvBasketSum.setText(String.format("%.2f %s", basketStore.getTotalAmount(), getResources().getString(R.string.grn)));
        } else
        if (dataState == BasketStore.DATASTATE.DATA_ERROR) {
            // On error the sum text and panelBasketOrder keep their previous state, and a data
            // state matching none of these branches changes no panel at all.
            panelBasketOk.setVisibility(View.GONE);
            panelBasketEmpty.setVisibility(View.GONE);
            panelBasketError.setVisibility(View.VISIBLE);
            panelBasketAuth.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderBasketList(ArrayList<TBasketItem> basketItems, boolean isEnd) {

    }

    private void setupRecyclerViewCatalog() {

        basketItemsAdapter = new BasketItemsAdapter(context(), new BasketItemsAdapter.IBasketViewHolderClicks() {
            @Override
            public void onClickItem(View view, TBasketItem item) {
                basketPresenter.onProductClicked(view, item.getProduct());
            }

            @Override
            public void onDeleteItem(View view, TBasketItem item) {
                // The overlay stays up until the store answers, and onNext and onError both hide
                // it.
                showLoading();
                basketStore.deleteItem(item, new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        hideLoading();
                        // The list is redrawn only when the store reports that the delete
                        // succeeded; a false result just hides loading.
                        if ( aBoolean ) {
                            basketItemsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

            }

            @Override
            public void onCounterChange(View view, TBasketItem item) {
                showLoading();
                basketStore.updateItem(item, new DisposableObserver<TBasketItem>() {
                    @Override
                    public void onNext(TBasketItem tBasketItem) {
                        // State is refreshed after both success and error, so the sum and panels
                        // follow the store whatever the update's outcome.
                        BasketActivity.this.refreshBasketState();
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshBasketState();
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });

        basketItemsAdapter.setPageItemsCount(99);
        basketItemsAdapter.setLoadingLayout(R.layout.view_loading);

        rvBasket.setLayoutManager(new LinearLayoutManager(context()));
        // Rows are separated by the app's divider drawable instead of the default list divider.
        RecyclerView.ItemDecoration itemDecoration = new
                DividerItemDecoration(context(), DividerItemDecoration.VERTICAL);
        ((DividerItemDecoration)itemDecoration).setDrawable(ContextCompat.getDrawable(context(), R.drawable.divider));
        rvBasket.addItemDecoration(itemDecoration);
        basketItemsAdapter.setRecyclerView(rvBasket);
        rvBasket.setAdapter(basketItemsAdapter);

        srBasket.setOnRefreshListener(() -> {
            // There is no showLoading here because the swipe spinner is already showing, and
            // hideLoading in LoadingObserver stops it.
            basketStore.reloadBasket(new LoadingObserver());
        });

    }

    @Override
    public void viewProduct(View v, TProduct tProduct) {
        // The image view is looked up inside the clicked row v and handed to the navigator
        // together with the product; it is null if the row has no ivCatImage.
        View imageView = v.findViewById(R.id.ivCatImage);
        navigator.navigateToProductDetails(context(), imageView, tProduct);
    }


    /**
     * Handles loads started by this activity. Each request creates a new instance because a
     * DisposableObserver can be subscribed only once.
     */
    private class LoadingObserver extends DisposableObserver<ArrayList<TBasketItem>> {
        @Override
        public void onNext(ArrayList<TBasketItem> tBasketItems) {
            // The adapter is cleared and then given a copy of the full list, so each result
            // replaces the list rather than appending to it.
            basketItemsAdapter.clearItems(true);
            basketItemsAdapter.endLoading(new ArrayList(tBasketItems));
            refreshBasketState();
            BasketActivity.this.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            // Only a Thrift TException shows a snackbar message; any other error just updates the
            // panels from the store's data state.
            if (e!=null && e instanceof TException) {
                BasketActivity.this.showError(new DefaultErrorBundle(e).getErrorMessage(BasketActivity.this.context()));
            }
            refreshBasketState();
            BasketActivity.this.hideLoading();
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Receives basket lists pushed on the application-wide reload subject, so any emission on that
     * subject repopulates this screen while it is subscribed.
     */
    private class BasketObserver extends DisposableObserver<ArrayList<TBasketItem>> {

        @Override
        public void onNext(ArrayList<TBasketItem> tBasketItems) {
            basketItemsAdapter.clearItems(true);
            basketItemsAdapter.endLoading(new ArrayList(tBasketItems));
            // This stops the swipe spinner but does not call hideLoading, so the progress overlay
            // is not touched here.
            srBasket.setRefreshing(false);
            refreshBasketState();
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    @Override
    public void makePreorderDone(TOrderDetail tOrderDetail) {
        // Opens the preorder screen with the order detail delivered through this BasketView
        // callback.
        navigator.navigateToPreorder(context(), tOrderDetail);
    }

    @OnClick(R.id.btnOrderPreorder)
    public void clickPreorder() {
        basketPresenter.makePreOrder();
    }

    @OnClick(R.id.btnOrderNoLogin)
    public void clickRegister() {
        navigator.navigateToRegister(context());
    }

    @OnClick(R.id.btnAuthLogin)
    public void clickLogin() {
        navigator.navigateToLogin(context(), false);
    }

    @OnClick(R.id.btnBasketRetry)
    public void clickRetry() {
        // Unlike pull-to-refresh, the retry button has no spinner of its own, so the overlay is
        // shown first.
        showLoading();
        basketStore.reloadBasket(new LoadingObserver());
    }


}
