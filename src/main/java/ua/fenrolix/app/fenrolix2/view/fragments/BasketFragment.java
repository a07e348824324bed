/*
 * Shows one stock's details on a swipe-to-refresh screen and sends load requests to
 * StockDetailsPresenter. onCreate injects the presenter, store and navigator, and onCreateView
 * inflates the layout and binds the views. After that, a pull-down or a tap on the retry button
 * calls loadStock with a cache mode. loadStock combines the store's city showcase id with the
 * stock id read from the fragment arguments. The StockDetailsView callbacks toggle the progress
 * and retry panels, stop the refresh spinner and open product details through the navigator.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.internal.Preconditions;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.presenter.StockDetailsPresenter;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TStock;
import ua.fenrolix.app.fenrolix2.view.StockDetailsView;

public class BasketFragment extends BaseLoadingFragment implements StockDetailsView {
    private static final String PARAM_STOCK = "param_stock";
    private static final String PARAM_STOCK_OBJ = "param_stock_obj";

    @Inject
    StockDetailsPresenter stockDetailsPresenter;

    @BindView(R.id.rvStockDetails) RecyclerView rvStockDetails;
    @BindView(R.id.srStock) SwipeRefreshLayout srStock;
    @BindView(R.id.rl_progress) View rl_progress;
    @BindView(R.id.rl_retry) View rl_retry;

    /**
     * Attaches an empty arguments Bundle so currentStockId passes its null check. With no
     * PARAM_STOCK entry, Bundle.getInt yields 0, so the stock id sent to the presenter is 0.
     */
    public static BasketFragment init() {
        BasketFragment basketFragment = new BasketFragment();
        basketFragment.setArguments(new Bundle());
        return basketFragment;
    }

    public BasketFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens here, before onCreateView, so the presenter and store are set before
        // any refresh can reach loadStock.
        App.getApplicationComponent().inject(this);
    }

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_stock_details, container, false);
        ButterKnife.bind(this, fragmentView);

        // A pull-down bypasses the cache with CACHE_NONE, while the retry button uses
        // CACHE_NORMAL.
        srStock.setOnRefreshListener( () -> { loadStock(APICache.CACHE_NONE); });

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void loadStock(int cacheMode) {
        // A null presenter turns the request into a silent no-op. The result of getCityShowcase()
        // is not checked, so it must be non-null or this line throws.
        if (stockDetailsPresenter!=null)
            stockDetailsPresenter.initialize(applicationStore.getCityShowcase().getId(), currentStockId(), cacheMode);
    }

    @Override
    public void showLoading() {
        rl_progress.setVisibility(View.VISIBLE);
        // getActivity() is null once the fragment is detached, so both loading callbacks must only
        // run while the fragment is attached.
        getActivity().setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void hideLoading() {
        rl_progress.setVisibility(View.GONE);
        getActivity().setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void showRetry() {
        rl_retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        rl_retry.setVisibility(View.GONE);
    }

    @OnClick(R.id.bt_retry) void onButtonRetryClick(){
        loadStock(APICache.CACHE_NORMAL);
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public Context context() {
        // Returns the application context rather than the activity, so callers get a context that
        // outlives this screen.
        return getActivity().getApplicationContext();
    }

    @Override
    public void renderStock(TStock stock) {
        // Only stops the pull-to-refresh spinner; the stock data itself is not drawn here.
        srStock.setRefreshing(false);
    }

    @Override
    public void viewProduct(TProduct product){
        navigator.navigateToProductDetails(getContext(), null, product);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Throws if arguments were never set, for example when the no-arg constructor is used instead
     * of init.
     */
    private int currentStockId() {
        Bundle bundle = getArguments();
        Preconditions.checkNotNull(bundle, "Fragment arguments cannot be null");
        return bundle.getInt(PARAM_STOCK);
    }

    private TStock currentStockObj() {
        Bundle bundle = getArguments();
        Preconditions.checkNotNull(bundle, "Fragment arguments cannot be null");
        Object object=bundle.getSerializable(PARAM_STOCK_OBJ);
        if(object!=null)return (TStock)object;
        return null;
    }
}
