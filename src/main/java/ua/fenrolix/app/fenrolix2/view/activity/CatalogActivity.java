/*
 * Shows one level of the shop catalog as a paged, pull-to-refresh list and keeps a basket counter
 * and total in its toolbar current. onCreate binds views, injects dependencies, attaches itself to
 * CatalogPresenter, reads the catalog id from the launching intent or saved state, sets up the
 * adapter and requests the first page. The CatalogView methods at the end render pages and
 * navigate on the presenter's behalf. For a few catalog ids the load waits until the user answers
 * a YearDialogFragment, which calls back doPositiveClick or doNegativeClick. Basket changes arrive
 * through a subscription that is disposed in onDestroy together with the presenter.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.GetShopCatalogList;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.presenter.CatalogPresenter;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCatalog;
import ua.fenrolix.app.fenrolix2.utils.RBubbleItem;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.CatalogView;
import ua.fenrolix.app.fenrolix2.view.adapters.CatalogAdapter;
import ua.fenrolix.app.fenrolix2.view.adapters.CatalogSpinnerAdapter;
import ua.fenrolix.app.fenrolix2.view.fragments.YearDialogFragment;

public class CatalogActivity extends BaseLoadingActivity implements CatalogView {
    /**
     * The intent extra keys are separate from the instance-state keys, so a recreated activity
     * reads its saved values rather than the original intent.
     */
    private final static String INTENT_EXTRA_PARAM_CATALOG_ID            = "ua.fenrolix.app.fenrolix.INTENT_PARAM_CATALOG";
    private final static String INTENT_EXTRA_PARAM_CATALOG_PARENT_ID     = "ua.fenrolix.app.fenrolix.INTENT_PARAM_CATALOG_PARENT";
    private final static String INSTANCE_STATE_PARAM_CATALOG_ID          = "ua.fenrolix.app.fenrolix.STATE_PARAM_CATALOG";
    private final static String INSTANCE_STATE_PARAM_CATALOG_PARENT_ID   = "ua.fenrolix.app.fenrolix.STATE_PARAM_CATALOG_PARENT";

    @BindView(R.id.srCatalog)
    SwipeRefreshLayout srCatalog;

    @BindView(R.id.rvCatalog)
    RecyclerView rvCatalog;

    @BindView(R.id.action_basket)
    RBubbleItem action_basket;

    @BindView(R.id.tvBasketTotal)
    TextView tvBasketTotal;

    @BindView(R.id.action_filters)
    View bFilters;

    @Inject
    GetShopCatalogList getShopCatalogList;

    @Inject
    CatalogPresenter catalogPresenter;

    @Inject
    BasketStore basketStore;

    private YearDialogFragment yearDialogFragment;

    private CatalogSpinnerAdapter catalogSpinnerAdapter;

    private CatalogAdapter shopCatalogAdapter;

    private Disposable subscribeBasket;

    /**
     * Rebuilt on every loadCatalog call; holds the catalog ids that require age confirmation.
     */
    private List<Integer> catArray;

    private int catalogId;
    private int parentId;
    private boolean showFilterButton = false;
    /**
     * Starts false for each new instance and is not written in onSaveInstanceState, so a recreated
     * activity asks for confirmation again.
     */
    private boolean ageConfirmed = false;

    /**
     * Builds the launch intent; initializeActivity reads both ids back, with -1 when an extra is
     * absent.
     */
    public static Intent getCallingIntent(Context context,int catalogId,int catalogParentId) {
        Intent intent = new Intent(context, CatalogActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_CATALOG_ID, catalogId);
        intent.putExtra(INTENT_EXTRA_PARAM_CATALOG_PARENT_ID,catalogParentId);
        return (intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_catalog);
        // Views are bound and fields injected before setView and initializeActivity, because the
        // setup that follows uses rvCatalog, srCatalog and catalogPresenter.
        ButterKnife.bind(this);
        App.getApplicationComponent().inject(this);
        catalogPresenter.setView(this);

        final Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);

        initializeActivity(savedInstanceState);

        // Each emission is the basket list. Its size drives the bubble counter. A non-empty basket
        // shows basketStore's total with two decimals in the default locale followed by the
        // currency string, so 12.5 becomes "12.50 " plus R.string.grn. An empty basket hides the
        // label.
        subscribeBasket = applicationStore.getSubjects().getBasketReloadSubject().subscribe(o -> {
            action_basket.setCounter(o.size());

            if (o.size()>0) {
                tvBasketTotal.setText(String.format("%.2f %s", basketStore.getTotalAmount(),getResources().getString(R.string.grn)));
                tvBasketTotal.setVisibility(View.VISIBLE);
            } else {
                tvBasketTotal.setVisibility(View.GONE);
            }

        });

        // The filter button starts at 20% opacity and disabled.
        bFilters.setAlpha(0.2f);
        bFilters.setEnabled(false);
    }

    @OnClick(R.id.action_basket)
    public void onBasket() {
        navigator.navigateToBasket(context());
    }

    @OnClick(R.id.action_search)
    public void onSearch() {
        navigator.navigateToSearch(context());
    }

    @OnClick(R.id.action_barscanner)
    public void onBarScanner() {
        runBarScaner();
    }

    /**
     * Navigates only when checkPermission reports the camera permission as held. Request code
     * 10001 is the one onRequestPermissionsResult matches in order to call this method again.
     */
    public void runBarScaner() {
        if (UtilsLib.checkPermission(this,new String[]{Manifest.permission.CAMERA},10001))
            navigator.navigateToBarScanner(context());
    }

    @Override
    public void onRequestPermissionsResult(int reqCode, String[] perms, int[] grantResults) {
        super.onRequestPermissionsResult(reqCode, perms, grantResults);
        switch (reqCode) {
            case 10001: {
                // An empty result array means the request was cancelled and is ignored; the
                // scanner opens only when every requested permission was granted.
                if (grantResults.length > 0) {
                    boolean allGranted = true;
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) allGranted = false;
                    }
                    if (allGranted) runBarScaner();
                }
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing ends the basket subscription so it stops updating views of a destroyed
        // activity.
        if (subscribeBasket != null) subscribeBasket.dispose();
        catalogPresenter.destroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // Saved so a recreated activity reloads the same catalog without depending on the
            // intent.
            outState.putInt(INSTANCE_STATE_PARAM_CATALOG_ID, this.catalogId);
            outState.putInt(INSTANCE_STATE_PARAM_CATALOG_PARENT_ID, this.parentId);
        }
        super.onSaveInstanceState(outState);
    }


    private void setupRecyclerViewCatalog() {
        shopCatalogAdapter = new CatalogAdapter(context(),applicationStore);
        // Page size 99 is the value the refresh handler reads back through getPageItemsCount.
        shopCatalogAdapter.setPageItemsCount(99);
        shopCatalogAdapter.setLoadingLayout(R.layout.view_loading);
        // A tapped row goes to the presenter together with the current city showcase id.
        shopCatalogAdapter.setOnItemClickListener((tCatalog, position) ->
                catalogPresenter.onCatalogClicked(applicationStore.getCityShowcase().getId(),tCatalog)
        );

        rvCatalog.setLayoutManager(new LinearLayoutManager(context()));
        shopCatalogAdapter.setRecyclerView(rvCatalog);
        rvCatalog.setAdapter(shopCatalogAdapter);

        DividerItemDecoration divider = new DividerItemDecoration(rvCatalog.getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context(), R.drawable.my_custom_divider));
        rvCatalog.addItemDecoration(divider);

        shopCatalogAdapter.setActiveCatalogId(catalogPresenter.getCurrentCatalogId());

        // Pull-to-refresh loads with CACHE_ONERROR, while the first load and paging use
        // CACHE_NORMAL. The spinner stops in hideLoading or doNegativeClick.
        srCatalog.setOnRefreshListener(() -> loadCatalog(catalogId,0,shopCatalogAdapter.getPageItemsCount(),APICache.CACHE_ONERROR));

        // loadMoreClick is empty, so only onLoading requests data, forwarding the adapter's limit
        // and offset.
        shopCatalogAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void loadMoreClick(final int limit, final int offset) {   }

            @Override
            public void onLoading(final int limit, final int offset) {
                loadCatalog(catalogId, limit, offset,APICache.CACHE_NORMAL);
            }
        });

    }

    /**
     * Either shows the age dialog or asks the presenter for a page. The dialog carries limit and
     * offset so doPositiveClick can resume the same request.
     */
    private void loadCatalog(int categoryID, int limit, int offset, int cache){
        if (catalogPresenter != null) {
            String str_catId = String.valueOf(catalogId);

            // Catalogs that require an age confirmation before loading
            catArray = new ArrayList<>();
            catArray.add(100138);
            catArray.add(347);
            catArray.add(353);

            // Example: with catalogId 347 and no confirmation yet, the dialog appears and nothing
            // loads. After doPositiveClick sets ageConfirmed, later loads for 347 go straight to
            // the presenter.
            if (!ageConfirmed && catArray.contains(catalogId)) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                YearDialogFragment.newInstance(R.string.year_check_title, R.string.year_check_desc, limit, offset).show(fragmentManager, "dialog");
            } else {
                catalogPresenter.initializeCatalog(applicationStore.getCityShowcase().getId(), categoryID, limit, offset, cache);
            }
        }
    }

    /**
     * Called on a positive age answer. It sets the flag for the rest of this instance and loads
     * with CACHE_NORMAL, even when the request came from a pull-to-refresh.
     */
    public void doPositiveClick(int limit, int offset) {
        ageConfirmed = true;
        catalogPresenter.initializeCatalog(applicationStore.getCityShowcase().getId(), catalogId, limit, offset, APICache.CACHE_NORMAL);
        Log.i("FragmentAlertDialog", "Positive click!");
    }

    public void doNegativeClick() {
        // A refresh that led to the dialog would otherwise keep spinning, since no load follows a
        // negative answer.
        srCatalog.setRefreshing(false);
        Log.i("FragmentAlertDialog", "Negative click!");
    }


    private void initializeActivity(Bundle savedInstanceState) {

        // A fresh start reads the intent, where a missing extra gives -1; a recreation reads the
        // state that onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            catalogId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_CATALOG_ID,-1);
            parentId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_CATALOG_PARENT_ID,-1);
        } else {
            catalogId = savedInstanceState.getInt(INSTANCE_STATE_PARAM_CATALOG_ID);
            parentId = savedInstanceState.getInt(INSTANCE_STATE_PARAM_CATALOG_PARENT_ID);
        }

        // The adapter must exist before the first load, because renderCatalog writes into
        // shopCatalogAdapter.
        setupRecyclerViewCatalog();

        loadCatalog(catalogId, 0, 99, APICache.CACHE_NORMAL);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();

        // Also stops the pull-to-refresh spinner, besides the base loading indicator.
        srCatalog.setRefreshing(false);
    }

    @Override
    public void renderCatalog(ArrayList<TCatalog> catalogCollection,final boolean clearLoadingQueue) {
        // When clearLoadingQueue is set, the old rows are dropped before the page is added;
        // otherwise the page is appended. The adapter receives a new list rather than the
        // caller's.
        if (clearLoadingQueue) shopCatalogAdapter.clearItems();
        shopCatalogAdapter.endLoading(new ArrayList<>(catalogCollection));
    }

    /**
     * Child and sub-group renders do nothing on this screen.
     */
    @Override
    public void renderCatalogChild(ArrayList<TCatalog> catalogCollection,final boolean clearLoadingQueue) {

    }

    @Override
    public void renderCatalogChildSubGroup(int id,ArrayList<TCatalog> catalogCollection,final boolean clearLoadingQueue) {

    }

    @Override
    public void viewCatalog(TCatalog catalog) {
         // Hands the chosen catalog's own id and parent id to the navigator.
         navigator.navigateToCatalog(context(), catalog.getId(), catalog.getParentID());
    }

    @Override
    public void navigateToProductsList(TCatalog catalog) {
        navigator.navigateToProductsList(context(), catalog);
    }
}
