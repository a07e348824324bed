/*
 * Shows a paged list of products for one catalog, with pull to refresh, loaded through
 * ProductsListPresenter. forCatalog puts the catalog id into the arguments and onCreate reads it.
 * onViewCreated attaches the presenter and builds the adapter, and on a first creation it also
 * asks for the filter groups. The adapter requests each page through onLoading, which passes the
 * current FiltersEngine filters to the presenter; pages come back through renderList. Swipe
 * refresh and a result with request code 101 both restart the list from the first page.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import javax.inject.Inject;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.presenter.ProductsListPresenter;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.view.ProductsListView;
import ua.fenrolix.app.fenrolix2.view.adapters.ProductsListAdapter;

public class ProductsListFragment extends BaseLoadingFragment implements ProductsListView {
    private static final String PARAM_CATALOG_ID = "param_catalog_id";

    @Inject
    ProductsListPresenter productsListPresenter;
    @Inject
    FiltersEngine filtersEngine;

    @BindView(R.id.rvProductsList)
    RecyclerView rvProductsList;
    @BindView(R.id.srProductsList)
    SwipeRefreshLayout srProductsList;

    private ProductsListAdapter productsListAdapter;

    private int catalogId;
    /**
     * Page size handed to the adapter; swipe refresh reads it back through getPageItemsCount, so
     * both paths ask for 15 items.
     */
    private int itemsPerPage = 15;
    /**
     * Stored so the filter button can follow it; refreshStateFilterButton applies it only when
     * bFilters is non-null.
     */
    private boolean showFilterButton;
    private MenuItem bFilters;

    public ProductsListFragment() {
        //Default constructor needed for Android System recreation
    }

    public static ProductsListFragment forCatalog(final int catalogId) {
        final ProductsListFragment productsListFragment = new ProductsListFragment();
        final Bundle argumentsBundle = new Bundle();
        argumentsBundle.putInt(PARAM_CATALOG_ID, catalogId);
        productsListFragment.setArguments(argumentsBundle);
        return productsListFragment;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with request code 101 reloads the list, whatever the resultCode; this relies
        // on the adapter already existing, which holds once the view has been created.
        if (requestCode == 101) {
                /*Перезагружаем список с первой страницы*/
            productsListAdapter.clearItems();
            productsListAdapter.startLoading();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the host call this fragment's options-menu callbacks.
        setHasOptionsMenu(true);
        App.getApplicationComponent().inject(this);
        // getArguments() is used without a null check, so the fragment must come from forCatalog;
        // when the key is absent catalogId stays 0.
        if (getArguments().containsKey(PARAM_CATALOG_ID)) {
            catalogId = getArguments().getInt(PARAM_CATALOG_ID);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_products_list, container, false);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        productsListPresenter.setView(this);
        // The adapter is rebuilt on every view creation, so after recreation the items are loaded
        // again from the first page instead of being restored.
        setupRecyclerViewCatalog();

        // Filter groups are requested only on a first creation, not after a state restore; offset
        // 0 and limit 99 are passed to the presenter as they are.
        if (savedInstanceState == null) {
            checkFilters(catalogId, 0, 99, APICache.CACHE_NORMAL);
        }
    }


    private void setupRecyclerViewCatalog() {
        productsListAdapter = new ProductsListAdapter(getContext(), applicationStore);
        productsListAdapter.setPageItemsCount(itemsPerPage);
        productsListAdapter.setLoadingLayout(R.layout.view_loading);
        // An item click goes to the presenter together with the clicked view, which viewProduct
        // later hands to the navigator.
        productsListAdapter.setOnItemClickListener(new ProductsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final TProduct product, final int position) {
                productsListPresenter.onProductClicked(view, product);
            }

            @Override
            public void onAddBasketClick(final TProduct product, final int position, final int quantity) {
            }
        });
        rvProductsList.setLayoutManager(new LinearLayoutManager(getContext()));
        productsListAdapter.setRecyclerView(rvProductsList);
        rvProductsList.setAdapter(productsListAdapter);
        /*Обновление с помощью свайпа*/
        srProductsList.setOnRefreshListener(() -> loadProductsList(catalogId, filtersEngine.getFilters(catalogId), 0, productsListAdapter.getPageItemsCount(), APICache.CACHE_NONE));
        // The adapter calls onLoading with the offset and limit it needs next; these loads use
        // CACHE_NORMAL, while swipe refresh asks for offset 0 with CACHE_NONE.
        productsListAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(final int start, final int limit) {
                loadProductsList(catalogId, filtersEngine.getFilters(catalogId), start, limit, APICache.CACHE_NORMAL);
            }

            @Override
            public void loadMoreClick(final int position, final int limit) {

            }
        });
        // Requests the first page at once, so the paging listener must be set before this call.
        productsListAdapter.startLoading();
    }

    /**
     * The request is dropped when the presenter is null; the city id comes from
     * applicationStore.getCityShowcase(), which must not be null here.
     */
    private void loadProductsList(final int catalogId, final ArrayList<TFilter> filterArrayList, final int offset, final int limit, final int cacheMode) {
        if (productsListPresenter != null) {
            productsListPresenter.initializeProductsList(applicationStore.getCityShowcase().getId(), catalogId, filterArrayList, offset, limit, cacheMode);
        }
    }

    private void checkFilters(final int catalogId, final int offset, final int limit, final int cacheMode) {
        if (productsListPresenter != null) {
            productsListPresenter.initializeFilterGroups(catalogId, offset, limit, cacheMode);
        }
    }

    @Override
    public Context context() {
        // Returns the application context, so getActivity() must be non-null when it is called.
        return getActivity().getApplicationContext();
    }

    /**
     * These view callbacks do nothing; loading feedback comes only from the adapter's loading
     * layout and the swipe indicator.
     */
    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showError(final String message) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        productsListPresenter.destroy();
    }

    /**
     * clearItem true empties the adapter before adding, false appends. The list is copied before
     * it reaches the adapter, so later changes to the caller's list do not affect it. Turning off
     * refreshing here ends a pull to refresh.
     */
    @Override
    public void renderList(ArrayList<TProduct> productArrayList, boolean clearItem) {
        if (clearItem) {
            productsListAdapter.clearItems();
        }
        productsListAdapter.endLoading(new ArrayList<>(productArrayList));
        srProductsList.setRefreshing(false);
    }

    @Override
    public void viewProduct(final View viewItem, final TProduct product) {
        // Passes the application context from context() together with the tapped view.
        navigator.navigateToProductDetails(context(), viewItem, product);
    }

    @Override
    public void refreshStateFilterButton(final boolean show) {
        // The state is kept even without a menu item, so it can be applied to bFilters later.
        this.showFilterButton = show;
        if (bFilters != null) {
            bFilters.setVisible(showFilterButton);
        }
    }
}
