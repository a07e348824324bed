/*
 * Lets the user pick one of their saved receivers from a paged, pull-to-refresh list and returns
 * the choice to the caller as an activity result. The receiver passed in, or restored after
 * recreation, is marked as selected in the adapter. The adapter's paging callback, the swipe
 * gesture and a returning request all go through loadList, which runs the injected receivers use
 * case and feeds each result into the adapter. Tapping an item opens its update screen, while
 * selecting it returns it and finishes. The use case is disposed in onDestroy.
 */
package ua.fenrolix.app.fenrolix2.view.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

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

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.DataGetUserReceiversList;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;
import ua.fenrolix.app.fenrolix2.view.LoadDataView;
import ua.fenrolix.app.fenrolix2.view.activity.BaseLoadingActivity;
import ua.fenrolix.app.fenrolix2.view.adapters.ReceiverSelectorListAdapter;

public class ReceiverSelectorActivity extends BaseLoadingActivity implements LoadDataView {
    /**
     * Two separate keys carry the same receiver: one in the launch intent, one in the saved-state
     * bundle.
     */
    private static final String INTENT_EXTRA_PARAM_RECEIVER = "ua.fenrolix.app.fenrolix.INTENT_PARAM_RECEIVER";
    private static final String INSTANCE_STATE_PARAM_RECEIVER = "ua.fenrolix.app.fenrolix.STATE_PARAM_RECEIVER";

    @BindView(R.id.rvAddressList)
    RecyclerView rvAddressList;
    @BindView(R.id.srAddressList)
    SwipeRefreshLayout srAddressList;
    @Inject
    DataGetUserReceiversList dataGetUserReceiversList;
    private TUserReceiver userReceiver;
    private ReceiverSelectorListAdapter adapter;

    /**
     * The extra is added only for a non-null receiver; without it the activity starts with no item
     * preselected.
     */
    public static Intent getCallingIntent(Context context, TUserReceiver receiver) {
        Intent callingIntent = new Intent(context, ReceiverSelectorActivity.class);
        if (receiver != null) {
            callingIntent.putExtra(INTENT_EXTRA_PARAM_RECEIVER, (Parcelable) receiver);
        }
        return callingIntent;
    }

    @OnClick(R.id.action_add)
    public void onAdd() {
        navigator.navigateToReceiverNew(context());
    }


    /**
     * Views are bound and dependencies injected before initializeActivity, because setup uses the
     * bound list views and starts loading through the adapter, whose paging callback reaches the
     * injected use case.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiver_selector);
        ButterKnife.bind(this);
        App.getApplicationComponent().inject(this);
        this.initializeActivity(savedInstanceState);
    }

    /**
     * Initializes this activity.
     */
    private void initializeActivity(Bundle savedInstanceState) {
        // A fresh start reads the receiver from the launch intent; a recreation reads the copy
        // written in onSaveInstanceState, so the preselection survives recreation.
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            this.userReceiver = intent.getParcelableExtra(INTENT_EXTRA_PARAM_RECEIVER);
        } else {
            this.userReceiver = savedInstanceState.getParcelable(INSTANCE_STATE_PARAM_RECEIVER);
        }
        setupRecyclerViewCatalog();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putParcelable(INSTANCE_STATE_PARAM_RECEIVER, userReceiver);
        }
        super.onSaveInstanceState(outState);
    }

    private void setupRecyclerViewCatalog() {
        adapter = new ReceiverSelectorListAdapter(context());
        adapter.setSelectedItem(userReceiver);
        // A page is 99 rows; swipe refresh reuses this count through getPageItemsCount().
        adapter.setPageItemsCount(99);
        adapter.setLoadingLayout(R.layout.view_loading);
        adapter.setOnItemClickListener(new ReceiverSelectorListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TUserReceiver _item, int _position) {
                navigator.navigateToReceiverUpdate(context(), _item);
            }

            @Override
            public void onItemSelect(TUserReceiver _item, int _position) {
                // The result extra key is "userReceiver", not the launch key, so callers must read
                // it under that name.
                Intent intent = new Intent();
                intent.putExtra("userReceiver", (Parcelable) _item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        rvAddressList.setLayoutManager(new LinearLayoutManager(context()));
        adapter.setRecyclerView(rvAddressList);
        // Paging loads use the normal cache, while swipe refresh and the reload after request 108
        // pass CACHE_NONE.
        adapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void loadMoreClick(int i, int i1) {

            }

            @Override
            public void onLoading(int _from, int _count) {
                loadList(_from, _count, APICache.CACHE_NORMAL);
            }
        });
        rvAddressList.setAdapter(adapter);
        srAddressList.setOnRefreshListener(() -> loadList(0, adapter.getPageItemsCount(), APICache.CACHE_NONE));
        adapter.startLoading();
    }

    /**
     * Shows the spinner, then runs the use case with offset, count and cache mode; both onNext and
     * onError end in hideLoading, so the spinners stop on either outcome.
     */
    private void loadList(int _from, int _count, int _cacheMode) {
        showLoading();
        this.dataGetUserReceiversList.execute(new DisposableObserver<ArrayList<TUserReceiver>>() {
            @Override
            public void onNext(ArrayList<TUserReceiver> _listResult) {
                // Offset 0 means a full reload, so old rows are cleared first; a refresh with (0,
                // 99) replaces the list instead of appending 99 more rows.
                if (_from == 0) {
                    adapter.clearItems();
                }
                // The adapter gets its own copy of the emitted list.
                adapter.endLoading(new ArrayList<>(_listResult));
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // Only Thrift exceptions produce a user message; any other error just stops the
                // spinners.
                if (e != null && e instanceof TException) {
                    DefaultErrorBundle errorBundle = new DefaultErrorBundle(e);
                    String errorMessage = errorBundle.getErrorMessage(context());
                    showError(errorMessage);
                }
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        }, DataGetUserReceiversList.Params.forRequest(_from, _count, _cacheMode));
    }

    /**
     * Also stops the pull-to-refresh indicator, which a swipe refresh would otherwise leave
     * spinning.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        this.srAddressList.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent _data) {
        // A RESULT_OK for request code 108 reloads the first 99 rows, bypassing the cache.
        if (requestCode == 108 && resultCode == RESULT_OK) {
            loadList(0, 99, APICache.CACHE_NONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the use case here ties its pending loads to the screen's lifetime.
        dataGetUserReceiversList.dispose();
        super.onDestroy();
    }

}
