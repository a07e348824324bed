/*
 * Shows one stock's header above a two-column grid of its products. The stock comes either from a
 * TStock passed in the arguments or from StockDetailsPresenter, which loads it by id. onCreate
 * injects the presenter, onCreateView binds the views and builds the adapter, and onViewCreated
 * gives the presenter this view before any load is asked for. The stock field is shared by
 * renderStock and the header bind callback, so whichever of the two runs second paints the header.
 * Pull-to-refresh and the retry button both reload through loadStock, each with its own cache
 * mode.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.internal.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;

import javax.inject.Inject;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.presenter.StockDetailsPresenter;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TStock;
import ua.fenrolix.app.fenrolix2.view.StockDetailsView;
import ua.fenrolix.app.fenrolix2.view.adapters.StockDetailsProductsListAdapter;

public class StockDetailsFragment extends BaseLoadingFragment implements StockDetailsView {

    /**
     * Holds the int stock id. Both forStock factories put it.
     */
    private static final String PARAM_STOCK = "param_stock";
    /**
     * Holds the whole TStock as a Serializable. Only forStock(TStock) puts it, and when it is
     * there onViewCreated renders straight away instead of loading.
     */
    private static final String PARAM_STOCK_OBJ = "param_stock_obj";

    @BindView(R.id.rvStockDetails)
    RecyclerView rvStockDetails;

    @BindView(R.id.srStock)
    SwipeRefreshLayout srStock;

    /**
     * rl_progress and rl_retry are overlays that the presenter-facing showLoading/hideLoading and
     * showRetry/hideRetry toggle.
     */
    @BindView(R.id.rl_progress)
    View rl_progress;
    @BindView(R.id.rl_retry)
    View rl_retry;

    /**
     * Set in onCreate, so it is available to onCreateView, onViewCreated and the refresh and retry
     * handlers that run after that.
     */
    @Inject
    StockDetailsPresenter stockDetailsPresenter;

    /**
     * Null until the adapter binds its header row, which is why renderStock checks it before
     * painting.
     */
    private StockDetailsProductsListAdapter.HeaderViewHolder headerHolder;

    private StockDetailsProductsListAdapter stockDetailsProductsListAdapter;

    /**
     * The stock last rendered or taken from the arguments. onHeaderBind reads it, so renderStock
     * stores it before touching the adapter.
     */
    private TStock stock;

    /**
     * Android recreates fragments through this no-argument constructor, so all input has to go
     * through the arguments Bundle set by the factories.
     */
    public StockDetailsFragment() {
    }

    /**
     * With only the id stored, currentStockObj returns null and onViewCreated always loads the
     * stock through the presenter with CACHE_NORMAL.
     */
    public static StockDetailsFragment forStock(int stockId) {
        StockDetailsFragment stockDetailsFragment = new StockDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_STOCK, stockId);
        stockDetailsFragment.setArguments(bundle);
        return stockDetailsFragment;
    }

    /**
     * The stock's id is stored too, so a refresh or retry loads this stock again.
     */
    public static StockDetailsFragment forStock(TStock stock) {
        StockDetailsFragment stockDetailsFragment = new StockDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_STOCK, stock.getId());
        bundle.putSerializable(PARAM_STOCK_OBJ, stock);
        stockDetailsFragment.setArguments(bundle);
        return stockDetailsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before onCreateView and onViewCreated, which use
        // stockDetailsPresenter.
        App.getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_stock_details, container, false);
        // Binding must come before setupRecyclerView and the refresh listener, because both use
        // rvStockDetails and srStock.
        ButterKnife.bind(this, fragmentView);
        setupRecyclerView();

        // A pull-to-refresh reloads with CACHE_ONERROR. renderStock later turns the spinner off.
        srStock.setOnRefreshListener(() -> loadStock(APICache.CACHE_ONERROR));
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stockDetailsPresenter.setView(this);
        // Loading or rendering starts on every creation: after a recreation the new adapter waits
        // for the stock just as on the first one.
        stock = currentStockObj();
        if(stock == null) {
            loadStock(APICache.CACHE_NORMAL);
        } else {
            renderStock(stock);
        }
    }

    /**
     * Builds a new adapter on every view creation. startLoading here is paired with endLoading in
     * renderStock, which hands the adapter the stock's products.
     */
    private void setupRecyclerView() {
        this.stockDetailsProductsListAdapter = new StockDetailsProductsListAdapter(getContext(), applicationStore);
        this.stockDetailsProductsListAdapter.haveHeader(true);

        this.stockDetailsProductsListAdapter.setExternalBindHeader(new OSRecyclerAdapter.ExternalBindHeader<StockDetailsProductsListAdapter.HeaderViewHolder>() {
            @Override
            public void onHeaderBind(StockDetailsProductsListAdapter.HeaderViewHolder viewHolder) {
                // The holder is kept so a later renderStock can repaint the header. If the stock
                // has already arrived, the header is painted now.
                headerHolder = viewHolder;
                if(stock != null) {
                    headerHolder.renderStockHeader(stock);
                }
            }
        });
        this.stockDetailsProductsListAdapter.setPageItemsCount(10);
        this.stockDetailsProductsListAdapter.setLoadingLayout(R.layout.view_loading);
        this.stockDetailsProductsListAdapter.setOnItemClickListener((product, i) -> {
            stockDetailsPresenter.onProductClicked(product);
        });
        // Products are laid out two per row.
        this.rvStockDetails.setLayoutManager(new GridLayoutManager(getContext(), 2));
        this.stockDetailsProductsListAdapter.setRecyclerView(rvStockDetails);
        this.rvStockDetails.setAdapter(stockDetailsProductsListAdapter);
        stockDetailsProductsListAdapter.startLoading();
    }

    /**
     * Asks for the stock by the store's city showcase id and the id from the arguments.
     * getCityShowcase() must not return null here. Nothing happens while the presenter is null.
     */
    private void loadStock(int cacheMode) {
        if (stockDetailsPresenter != null) {
            stockDetailsPresenter.initialize(applicationStore.getCityShowcase().getId(), currentStockId(), cacheMode);
        }
    }

    @Override
    public void showLoading() {
        rl_progress.setVisibility(View.VISIBLE);
        // Also switches the activity's indeterminate progress indicator. getActivity() is null
        // once the fragment is detached, and this line then throws.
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

    @OnClick(R.id.bt_retry)
    void onButtonRetryClick() {
        // Retry uses CACHE_NORMAL, the same mode as the first load.
        loadStock(APICache.CACHE_NORMAL);
    }

    @Override
    public Context context() {
        // Returns the application context, not the activity. It throws NullPointerException when
        // the fragment is detached, because getActivity() is then null.
        return getActivity().getApplicationContext();
    }

    @Override
    public void renderStock(TStock stock) {
        this.stock = stock;

        // If the header is already bound, it is repainted now. Otherwise onHeaderBind paints it
        // later from this.stock.
        if(headerHolder != null) {
            headerHolder.renderStockHeader(stock);
        }
        // stock.getProducts() must not be null, since copying a null list throws
        // NullPointerException. The copy replaces the shown products, so a refresh doesn't repeat
        // them.
        stockDetailsProductsListAdapter.clearItems();
        stockDetailsProductsListAdapter.endLoading(new ArrayList<>(stock.getProducts()));
        // Stops the pull-to-refresh spinner. Calling this when no refresh is running does nothing.
        this.srStock.setRefreshing(false);
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void viewProduct(TProduct product) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the fragment's own teardown.
        stockDetailsPresenter.destroy();
    }

    /**
     * Reads the id that both factories store. checkNotNull throws if the fragment has no
     * arguments, and a missing key gives 0 because that is Bundle.getInt's default.
     */
    private int currentStockId() {
        Bundle arguments = getArguments();
        Preconditions.checkNotNull(arguments, "Fragment arguments cannot be null");
        return arguments.getInt(PARAM_STOCK);
    }

    private TStock currentStockObj() {
        Bundle arguments = getArguments();
        Preconditions.checkNotNull(arguments, "Fragment arguments cannot be null");
        Serializable serializable = arguments.getSerializable(PARAM_STOCK_OBJ);
        // A missing key gives null, which onViewCreated takes as the cue to load. A value of
        // another type under this key would throw ClassCastException.
        return serializable != null ? (TStock)serializable : null;
    }

}
