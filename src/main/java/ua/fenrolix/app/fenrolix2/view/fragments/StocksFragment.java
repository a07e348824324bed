/*
 * Lists stocks for the store's current city showcase in a paged vertical list and opens a stock's
 * details when one is tapped. The adapter's paging callback asks StocksListPresenter for each page
 * by offset and limit. Results come back through renderStocksList, which appends them, or replaces
 * the list when replaceAdapter is true. Pull-to-refresh asks for the first page again with
 * CACHE_ONERROR. The presenter and adapter are injected in onCreate, and setupRecyclerView then
 * replaces the adapter with a new one.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import ua.fenrolix.app.fenrolix2.presenter.StocksListPresenter;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TStock;
import ua.fenrolix.app.fenrolix2.view.StocksListView;
import ua.fenrolix.app.fenrolix2.view.adapters.StocksListAdapter;

public class StocksFragment extends BaseLoadingFragment implements StocksListView {

    @BindView(R.id.rvStocksList)
    RecyclerView rvStocksList;

    @BindView(R.id.srStocksList)
    SwipeRefreshLayout srStocksList;

    @Inject
    StocksListPresenter stocksListPresenter;

    @Inject
    StocksListAdapter stocksListAdapter;

    private Disposable stocksReloadSubject;

    public static StocksFragment newInstance() {
        return new StocksFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.page_stocks, container, false);
        ButterKnife.bind(this, fragmentView);
        setupRecyclerView();
        return fragmentView;
    }

    /**
     * Taps on button2 open the login screen through the navigator, passing false to it.
     */
    @OnClick(R.id.button2)
    void onButtonRetryClick() {
        navigator.navigateToLogin(getContext(), false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only hands the presenter this view. The first page is requested through the adapter's
        // paging callback.
        stocksListPresenter.setView(this);
    }

    private void setupRecyclerView() {
        // Replaces the injected adapter with a fresh one on each view creation, so the list and
        // paging start over after recreation.
        stocksListAdapter = new StocksListAdapter(getContext(), applicationStore);
        this.stocksListAdapter.setPageItemsCount(10);
        this.stocksListAdapter.setLoadingLayout(R.layout.view_loading);
        this.stocksListAdapter.setRecyclerView(rvStocksList);
        this.stocksListAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(int i, int i1) {
                // Passes the adapter's two paging values straight through to the presenter as
                // offset and limit, with CACHE_NORMAL.
                loadStocksList(applicationStore.getCityShowcase().getId(), i, i1, APICache.CACHE_NORMAL);
            }
            @Override
            public void loadMoreClick(int i, int i1) {
            }
        });
        this.stocksListAdapter.setOnItemClickListener((stock, i) -> {
            stocksListPresenter.onStockClicked(stock);
        });
        this.rvStocksList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.rvStocksList.setAdapter(stocksListAdapter);
        // Refresh asks for offset 0 with a limit of getPageItemsCount(), which is 10 here. The old
        // rows go away only if the answer arrives with replaceAdapter set to true.
        this.srStocksList.setOnRefreshListener(() -> loadStocksList(applicationStore.getCityShowcase().getId(), 0, stocksListAdapter.getPageItemsCount(), APICache.CACHE_ONERROR));
        this.stocksListAdapter.startLoading();
    }

    private void loadStocksList(int cityId, int offset, int limit, int cacheMode) {
        stocksListPresenter.initialize(cityId, offset, limit, cacheMode);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showError(String message) {
    }

    /**
     * Copies the list before giving it to the adapter, so a null list throws NullPointerException.
     * Without replaceAdapter, the page is added after the existing items.
     */
    @Override
    public void renderStocksList(ArrayList<TStock> stocks, boolean replaceAdapter) {
        if(replaceAdapter) {
            stocksListAdapter.clearItems();
        }
        stocksListAdapter.endLoading(new ArrayList<>(stocks));
        this.srStocksList.setRefreshing(false);
    }

    @Override
    public void viewStock(TStock stock) {
        // Passes the whole TStock, not just its id, to the navigator.
        navigator.navigateToStockDetails(getActivity(), stock);
    }

    @Override
    public Context context() {
        // Throws NullPointerException once the fragment is detached, because getActivity() is then
        // null.
        return getActivity().getApplicationContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.stocksReloadSubject != null) {
            this.stocksReloadSubject.dispose();
        }

        // The presenter is released after the fragment's own teardown.
        stocksListPresenter.destroy();
    }

}
