/*
 * Shows the user's balance history as a paged list in a RecyclerView and lets entries be rated
 * through DialogShopRate. onCreate binds the views, injects dependencies and attaches itself to
 * BalanceHistoryPresenter before setting up the adapter, so the adapter's paging callbacks can
 * start loads right away. A reload from item 0 comes from swipe-to-refresh, from a closed rating
 * dialog, or from any event on the store's balance-history subject, and the results come back
 * through renderList. When opened with the messageId and balanceHistoryId extras, it fetches that
 * entry and may offer a rating, and passes the message id to the presenter. onDestroy disposes the
 * subscription and destroys the presenter.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.presenter.BalanceHistoryPresenter;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBalanceHistory;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.view.BalanceHistoryView;
import ua.fenrolix.app.fenrolix2.view.adapters.BalanceHistoryAdapter;
import ua.fenrolix.app.fenrolix2.view.dialogs.DialogShopRate;

public class BalanceHistoryActivity extends BaseLoadingActivity implements BalanceHistoryView {

    @BindView(R.id.rvOrdersList)
    RecyclerView rvOrdersList;
    @BindView(R.id.srOrdersList)
    SwipeRefreshLayout srOrdersList;

    @Inject
    ApplicationStore applicationStore;
    @Inject
    BalanceHistoryPresenter balanceHistoryPresenter;
    @BindView(R.id.title)
    TextView tvTitle;

    private BalanceHistoryAdapter balanceHistoryAdapter;
    /**
     * Page size, which is also given to the adapter; later reloads read it back through
     * getPageItemsCount.
     */
    private int itemsPerPage = 15;
    /**
     * Kept so onDestroy can dispose it; otherwise the subject would keep starting loads for a
     * destroyed activity.
     */
    private Disposable subscribeBalanceHistory;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, BalanceHistoryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features that are
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_balance_history);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);

        // Binding has to follow setContentView, since the @BindView ids only exist once the layout
        // is inflated.
        ButterKnife.bind(this);

        // Fills applicationStore and the presenter; it has to come before setView and before the
        // subscription below, which both use them.
        App.getApplicationComponent().inject(this);

        this.balanceHistoryPresenter.setView(this);
        // The view is already attached here, so loads started by the adapter during setup have
        // somewhere to render.
        initializeActivity(savedInstanceState);

        // Every emission reloads the first page with CACHE_ONERROR; the emitted value itself is
        // ignored.
        subscribeBalanceHistory = applicationStore.getSubjects().getBalanceHistorySubject().subscribe(
                taBalanceHistory -> loadBalanceHistoryList(0, itemsPerPage, APICache.CACHE_ONERROR));

        // Both extras must be present. A missing or non-positive balanceHistoryId (default -1)
        // skips the rating fetch, and a messageId of zero or less skips the message call.
        if (getIntent().hasExtra("messageId") && getIntent().hasExtra("balanceHistoryId")){
            Bundle bundle = getIntent().getExtras();
            int balanceHistoryId = bundle.getInt("balanceHistoryId", -1);
            if (balanceHistoryId > 0){
                balanceHistoryPresenter.getBalanceItemForRate(balanceHistoryId, APICache.CACHE_ONERROR);
            }

            int messageId = bundle.getInt("messageId");
            if (messageId > 0){
                balanceHistoryPresenter.setPushMessageStateView(messageId);
            }
        }

        if (findViewById(R.id.action_back) != null) {
            // Up navigation: when Android reports that the task must be recreated, or this
            // activity is the task root, the parent stack is rebuilt; otherwise the activity
            // returns to the existing parent.
            findViewById(R.id.action_back).setOnClickListener(v -> {
                Intent upIntent = NavUtils.getParentActivityIntent(this);
                if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
                    TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(upIntent)
                            .startActivities();
                } else {
                    NavUtils.navigateUpTo(this, upIntent);
                }
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        setupRecyclerViewCatalog();
    }

    /**
     * Page size, loading layout and all listeners are configured before startLoading, so the first
     * paging callback already has its handlers.
     */
    private void setupRecyclerViewCatalog() {
        this.balanceHistoryAdapter = new BalanceHistoryAdapter(context());
        this.balanceHistoryAdapter.setPageItemsCount(itemsPerPage);
        this.balanceHistoryAdapter.setLoadingLayout(R.layout.view_loading);
        this.balanceHistoryAdapter.setOnItemClickListener(new BalanceHistoryAdapter.BalanceItemClickListener() {
            @Override
            public void onDoRateClick(View view, TBalanceHistory item) {
                DialogShopRate dialogRate = new DialogShopRate();
                dialogRate.setBalanceHistory(item);
                dialogRate.setCallback(new DialogShopRate.IDialogResult() {
                    @Override
                    public void onResult() {
                        loadBalanceHistoryList(0, balanceHistoryAdapter.getPageItemsCount(), APICache.CACHE_ONERROR);
                    }
                });
                // commitAllowingStateLoss avoids an IllegalStateException if this runs after state
                // was saved, at the cost of the dialog not being restored.
                getSupportFragmentManager().beginTransaction().add(dialogRate, "dialog").commitAllowingStateLoss();
            }
        });
        this.rvOrdersList.setLayoutManager(new LinearLayoutManager(context()));
        this.balanceHistoryAdapter.setRecyclerView(this.rvOrdersList);
        this.rvOrdersList.setAdapter(this.balanceHistoryAdapter);
        // Pull-to-refresh always restarts from the first page.
        this.srOrdersList.setOnRefreshListener(() -> loadBalanceHistoryList(0, balanceHistoryAdapter.getPageItemsCount(), APICache.CACHE_ONERROR));
        this.balanceHistoryAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(int startItem, int countItem) {
                // Only the first page (startItem 0) is fetched from this callback, with
                // CACHE_NORMAL; in this activity, later pages are only requested through
                // loadMoreClick.
                if (startItem == 0)
                    loadBalanceHistoryList(startItem, countItem, APICache.CACHE_NORMAL);
            }

            @Override
            public void loadMoreClick(int startItem, int countItem) {
                // An explicit load-more shows the progress indicator and requests the range the
                // adapter asks for with CACHE_ONERROR.
                showLoading();
                loadBalanceHistoryList(startItem, countItem, APICache.CACHE_ONERROR);
            }
        });
        this.balanceHistoryAdapter.startLoading();
    }

    /**
     * Every load is scoped to the id of the store's current city showcase. Nothing happens if the
     * presenter is null. Callers pass CACHE_NORMAL only for the adapter's first-page load and
     * CACHE_ONERROR everywhere else.
     */
    private void loadBalanceHistoryList(int startItem, int countItem, int cacheMode) {
        if (this.balanceHistoryPresenter != null) {
            balanceHistoryPresenter.initializeOrdersList(applicationStore.getCityShowcase().getId(), startItem, countItem, cacheMode);
        }
    }


    @Override
    public void renderList(final ArrayList<TBalanceHistory> list, boolean clear) {
        if (clear)
            this.balanceHistoryAdapter.clearItems();
        this.balanceHistoryAdapter.endLoading(new ArrayList(list));
        hideLoading();
        srOrdersList.setRefreshing(false);
    }

    @Override
    public void balanceForRateDone(TBalanceHistory res){
        // diff is in milliseconds, and dividing by 3,600,000 truncates it to whole hours: 71h59m
        // gives 71 and still qualifies, while exactly 72h gives 72 and does not. A date in the
        // future gives a negative value, which also passes the check.
        long diff = new Date().getTime() - new Date(res.getDateTime()).getTime();
        int diffHours = (int)(diff / (60 * 60 * 1000));

        // Offer rating only for unrated purchases made less than 72 hours ago
        if (res.getRating()==0 && diffHours<72){
            // Same dialog flow as a tap on an entry: a result reloads the first page.
            DialogShopRate dialogRate = new DialogShopRate();
            dialogRate.setBalanceHistory(res);
            dialogRate.setCallback(new DialogShopRate.IDialogResult() {
                @Override
                public void onResult() {
                    loadBalanceHistoryList(0, balanceHistoryAdapter.getPageItemsCount(), APICache.CACHE_ONERROR);
                }
            });
            getSupportFragmentManager().beginTransaction().add(dialogRate, "dialog").commitAllowingStateLoss();
        }
    }

    @Override
    public void hideLoading() {
        // Also stops the swipe spinner, so every path that hides loading clears both indicators.
        super.hideLoading();
        srOrdersList.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void viewProduct(View view, TProduct item) {
    }

    @Override
    public void onDestroy() {
        // The subscription is disposed before the presenter is destroyed, so no subject event can
        // start a load on a destroyed presenter.
        super.onDestroy();
        subscribeBalanceHistory.dispose();
        this.balanceHistoryPresenter.destroy();
    }
}
