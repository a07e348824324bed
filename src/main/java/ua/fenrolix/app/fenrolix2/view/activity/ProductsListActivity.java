/*
 * Shows a catalog's products in a paged, swipe-to-refresh list and lets the user add items to the
 * basket, open filters, search or scan a barcode. The catalog comes from the launch intent built
 * by getCallingIntent, or from saved state. initializeActivity then asks the presenter for filter
 * groups and builds the adapter. The adapter's paging callback and the refresh listener both go
 * through loadProductsList, using the catalog's current filters from FiltersEngine. The presenter
 * answers through renderList and refreshStateFilterButton. A subscription to the basket reload
 * subject keeps the basket badge and total current until onDestroy disposes it.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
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

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.thrift.TException;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.GetShopCatalogList;
import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.presenter.ProductsListPresenter;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AccessDenyException;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCatalog;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.utils.RBubbleItem;
import ua.fenrolix.app.fenrolix2.utils.SnackbarUtils;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.ProductsListView;
import ua.fenrolix.app.fenrolix2.view.adapters.ProductsListAdapter;

/**
 * Shows the products of a catalog.
 */
public class ProductsListActivity extends BaseLoadingActivity implements ProductsListView {
    /**
     * The intent key carries the catalog at launch; the separate state key carries it across
     * recreation.
     */
    private static final String INTENT_EXTRA_PARAM_CATALOG = "ua.fenrolix.app.fenrolix.INTENT_PARAM_CATALOG";
    private static final String INSTANCE_STATE_PARAM_CATALOG = "ua.fenrolix.app.fenrolix.STATE_PARAM_CATALOG";

    @Inject
    FiltersEngine filtersEngine;

    @Inject
    ProductsListPresenter productsListPresenter;

    @BindView(R.id.rvProductsList)
    RecyclerView rvProductsList;

    @Inject
    GetShopCatalogList getShopCatalogList;

    @BindView(R.id.srProductsList)
    SwipeRefreshLayout srProductsList;
    @BindView(R.id.action_basket)
    RBubbleItem action_basket;
    @Inject
    BasketStore basketStore;
    @BindView(R.id.action_filters)
    View bFilters;


    @BindView(R.id.tvBasketTotal)
    TextView tvBasketTotal;

    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.ivFilterIcon)
    ImageView ivFilterIcon;

    /**
     * Set once in initializeActivity; nearly every later method reads catalog.getId(), so it must
     * be non-null once onCreate has run.
     */
    private TCatalog catalog;
    private ProductsListAdapter productsListAdapter;

    /**
     * Holds the last value given to refreshStateFilterButton and starts as false; onCreate and the
     * request-101 result apply it again.
     */
    private boolean showFilterButton;

    /**
     * Page size given to the adapter; the refresh listener reads it back through
     * getPageItemsCount, so refresh and paging both ask for 15 items.
     */
    private int itemsPerPage=15;

    /**
     * Kept only so onDestroy can dispose the basket subscription.
     */
    private Disposable subscribeBasketReload;

    /**
     * The catalog is cast to Parcelable, so a TCatalog that does not implement it fails here with
     * ClassCastException.
     */
    public static Intent getCallingIntent(Context context, TCatalog catalog) {
        Intent intent = new Intent(context, ProductsListActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_CATALOG, (Parcelable) catalog);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content, so
        // this call must stay above it.
        this.requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_products_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        // Views are bound and dependencies injected before setView and initializeActivity, because
        // both need the presenter, the filters engine and tvTitle.
        ButterKnife.bind(this);
        App.getApplicationComponent().inject(this);
        productsListPresenter.setView(this);
        initializeActivity(savedInstanceState);

        // Each emitted basket list sets the badge count to its size. A non-empty list shows the
        // store's total with two decimals plus the currency string, so 123.456 becomes "123.46 "
        // followed by that string, using the default locale's decimal separator. An empty list
        // hides the total.
        subscribeBasketReload= applicationStore.getSubjects().getBasketReloadSubject().subscribe(new Consumer<List<TBasketItem>>() {
            @Override
            public void accept(List<TBasketItem> tBasketItems) {
                action_basket.setCounter(tBasketItems.size());

                if (tBasketItems.size()>0) {
                    String totalPrice = String.format("%.2f %s", basketStore.getTotalAmount(), getResources().getString(R.string.grn));
                    tvBasketTotal.setText(totalPrice);
                    tvBasketTotal.setVisibility(View.VISIBLE);
                }else{
                    tvBasketTotal.setVisibility(View.GONE);

                }
            }
        });

        // Applies whatever showFilterButton holds now: false, unless the presenter already called
        // refreshStateFilterButton during initializeActivity.
        refreshStateFilterButton(showFilterButton);
    }

    @OnClick(R.id.action_basket)
    public void onBasket() {
        navigator.navigateToBasket(this.context());
    }

    @OnClick(R.id.action_search)
    public void onSearch() {
        navigator.navigateToSearch(this.context());
    }

    @OnClick(R.id.action_filters)
    public void onFilters() {
        // The filter screen gets only the catalog id; FiltersEngine stores filters per catalog id,
        // and this screen reads them back by that same id.
        navigator.navigateToProductsFilter(this.context(), catalog.getId());
    }

    @OnClick(R.id.action_barscanner)
    public void onBarScanner() {
        runBarScaner();
    }



    /**
     * If checkPermission returns true, the scanner opens at once. Otherwise the answer arrives in
     * onRequestPermissionsResult under the same request code 10001.
     */
    public void runBarScaner() {
            if(UtilsLib.checkPermission(this,new String[]{Manifest.permission.CAMERA},10001)) {
                navigator.navigateToBarScanner(this.context());
            }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // This request code must match the one in runBarScaner. The scanner is retried only if
            // every entry in grantResults is granted. An empty array, as on a cancelled request,
            // does nothing.
            case 10001:
                boolean done=true;
                if(grantResults.length>0) {
                    for(int i:grantResults) {
                        if(i!=PackageManager.PERMISSION_GRANTED) {
                            done=false;
                        }
                    }
                    if(done) {
                        // For example, grantResults of [GRANTED] sets nothing to false, so
                        // runBarScaner checks again and this time navigates.
                        runBarScaner();
                    }
                }


                break;

        }

    }

    /**
     * Saves the catalog under the state key so initializeActivity can restore it without the
     * intent.
     */
    @Override protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putParcelable(INSTANCE_STATE_PARAM_CATALOG, catalog);
        }
        super.onSaveInstanceState(outState);
    }


    private void initializeActivity(Bundle savedInstanceState) {
        // Filter groups are requested on every creation, for items 0 to 98. After a restore,
        // the catalog comes from saved state and filters are requested again for it.
        if (savedInstanceState == null) {
            // There is no null check: a missing extra makes catalog.getId() below throw.
            catalog = (TCatalog) getIntent().getParcelableExtra(INTENT_EXTRA_PARAM_CATALOG);

        } else {
            catalog = savedInstanceState.getParcelable(INSTANCE_STATE_PARAM_CATALOG);

        }
        checkFilters(catalog.getId(),0,99, APICache.CACHE_NORMAL);
        tvTitle.setText(catalog.getInfo().getTitle());
        setupRecyclerViewCatalog();

    }

    private void setupRecyclerViewCatalog() {

        productsListAdapter = new ProductsListAdapter(this.context(), applicationStore);
        productsListAdapter.setPageItemsCount(itemsPerPage);
        productsListAdapter.setLoadingLayout(R.layout.view_loading);
        // Product taps go to the presenter, which calls back viewProduct; basket taps need a
        // logged-in session.
        productsListAdapter.setOnItemClickListener(new ProductsListAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, TProduct product, int pos) {
                productsListPresenter.onProductClicked(view, product);
            }

            @Override
            public void onAddBasketClick(TProduct product, int quantity, int position) {
                // session type 0: no logged-in user, ask to log in first
                if (applicationStore.getCurrentSession().getSessionType() == 0) {
                    navigator.navigateToLogin(ProductsListActivity.this.context(), false);
                } else {
                    ProductsListActivity.this.showLoading();
                    // Loading is shown before the request. Every callback except onComplete hides
                    // it again, and success also shows a snackbar.
                    productsListPresenter.addToBasket(product, quantity, new DisposableObserver<TBasketItem>() {
                        @Override
                        public void onNext(TBasketItem tBasketItem) {
                            ProductsListActivity.this.hideLoading();


                            SnackbarUtils.showSnackbar(ProductsListActivity.this.context(), coordinatorLayout, getString(R.string.product_added)).show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ProductsListActivity.this.hideLoading();
                            // The two error checks are independent. Any error that is neither type
                            // only hides the loading indicator.
                            if (e != null) {
                                if (e instanceof TException) {
                                    ProductsListActivity.this.showError(new DefaultErrorBundle(e).getErrorMessage(ProductsListActivity.this.context()));
                                }
                            }
                            if (e instanceof AccessDenyException) {
                                navigator.navigateToLogin(ProductsListActivity.this.context(), false);
                            }

                        }

                        // Nothing happens on completion; all the work is done in onNext or
                        // onError.
                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }
        });

        rvProductsList.setLayoutManager(new LinearLayoutManager(this.context()));
        productsListAdapter.setRecyclerView(rvProductsList);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.context(), DividerItemDecoration.VERTICAL);
        Drawable mDivider = ContextCompat.getDrawable(this.context(), R.drawable.divider);
        dividerItemDecoration.setDrawable(mDivider);
        rvProductsList.addItemDecoration(dividerItemDecoration);
        rvProductsList.setAdapter(productsListAdapter);

        // Pull-to-refresh reloads the first page, offset 0, with CACHE_ONERROR. Paging uses
        // CACHE_NORMAL.
        srProductsList.setOnRefreshListener(() -> {
            loadProductsList(catalog.getId(), filtersEngine.getFilters(catalog.getId()), 0, productsListAdapter.getPageItemsCount(),APICache.CACHE_ONERROR);
        });

        productsListAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(final int offset,final int count) {
                // Filters are read again for every page, so a filter change affects the next page
                // requested.
                loadProductsList(catalog.getId(), filtersEngine.getFilters(catalog.getId()), offset, count,APICache.CACHE_NORMAL);
            }

            // Left empty; no action is taken for the load-more click.
            @Override public void loadMoreClick(int itemsCount, int pageItemsCount) {

            }
        });
        // startLoading is called last, once the layout manager, adapter, refresh listener and
        // paging callback are all set.
        productsListAdapter.startLoading();
    }

    /**
     * Adds the showcase id of the current city to the request. If the presenter is null, nothing
     * is requested.
     */
    private void loadProductsList(final int cat_id,final ArrayList<TFilter> filters, final int offset, final int count, int cacheStrategy) {
        if (productsListPresenter != null)
            productsListPresenter.initializeProductsList(applicationStore.getCityShowcase().getId(), cat_id, filters, offset, count,cacheStrategy);
    }


    /**
     * Asks the presenter for the catalog's filter groups; the outcome reaches this screen through
     * refreshStateFilterButton.
     */
    private void checkFilters(final int cat_id,final int start, final int count, int cacheStrategy) {
        if (productsListPresenter != null)
            productsListPresenter.initializeFilterGroups(cat_id,start, count, cacheStrategy);
    }

    @Override
    public void renderList(final ArrayList<TProduct> products, boolean clearList) {
        if (clearList){
            productsListAdapter.clearItems();
        }

        ArrayList<TProduct> newProducts = new ArrayList<>(products);
        productsListAdapter.endLoading(newProducts);
        srProductsList.setRefreshing(false);
    }

    @Override
    public void viewProduct(View view, TProduct product) {
        View ivCatImage = view.findViewById(R.id.ivCatImage);
        navigator.navigateToProductDetails(context(), ivCatImage, product);
    }

    /**
     * When enabled, the button is fully opaque and clickable, and the icon shows the active form
     * if this catalog has at least one filter. When disabled, the button is dimmed to 0.2 alpha,
     * made unclickable and shown with the plain icon.
     */
    @Override
    public void refreshStateFilterButton(boolean enable) {
        this.showFilterButton = enable;
        if (bFilters != null) {
            if (enable) {
                bFilters.setAlpha(1);
                bFilters.setEnabled(true);
                if (filtersEngine.getFilters(catalog.getId()).size() > 0) {
                    ivFilterIcon.setImageResource(R.drawable.ic_filter_active);
                } else {
                    ivFilterIcon.setImageResource(R.drawable.ic_filter);
                }
            } else {
                ivFilterIcon.setImageResource(R.drawable.ic_filter);
                bFilters.setAlpha(0.2f);
                bFilters.setEnabled(false);
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the swipe spinner, so an error path that only hides loading does not leave it
        // spinning.
        srProductsList.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void onDestroy() {
        // Destroys the presenter and disposes the basket subscription, so neither calls into this
        // activity after destruction.
        super.onDestroy();
        productsListPresenter.destroy();
        if (subscribeBasketReload != null) {
            subscribeBasketReload.dispose();
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 101 with RESULT_OK clears the list and restarts loading, which picks up the
        // current filters, then redraws the filter icon. Any other result is ignored.
        switch (requestCode) {
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    productsListAdapter.clearItems();
                    productsListAdapter.startLoading();
                    refreshStateFilterButton(showFilterButton);
                }
                break;
        }
    }



}
