/*
 * Lists the user's saved addresses in a swipe-to-refresh list and returns the address the user
 * selects to the caller as the activity result. The address passed through getCallingIntent, or
 * restored from saved state, marks the preselected row in the adapter. The adapter's paging
 * callback and the pull-to-refresh listener both call loadList, which asks the injected
 * DataGetUserAddressList for a range of items and passes the answer to the adapter. Returning from
 * another address screen with success reloads the list from the start.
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
import ua.fenrolix.app.fenrolix2.data.DataGetUserAddressList;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;
import ua.fenrolix.app.fenrolix2.view.LoadDataView;
import ua.fenrolix.app.fenrolix2.view.activity.BaseLoadingActivity;
import ua.fenrolix.app.fenrolix2.view.adapters.AddressSelectorListAdapter;

public class AddressSelectorActivity extends BaseLoadingActivity implements LoadDataView {
    /**
     * Keys for the incoming address extra and for the copy kept across recreation; the intent
     * extra and the saved state are read from different places.
     */
    static final private String INTENT_EXTRA_PARAM_ADDRESS = "ua.fenrolix.app.fenrolix" + ".INTENT_" + "PARAM_ADDRESS";
    static final private String INSTANCE_STATE_PARAM_ADDRESS = "ua.fenrolix.app.fenrolix" + ".STATE_" + "PARAM_ADDRESS";

    @BindView(R.id.rvAddressList)
    RecyclerView rvAddressList;

    @BindView(R.id.srAddressList)
    SwipeRefreshLayout srAddressList;


    @Inject
    DataGetUserAddressList dataGetUserAddressList;


    private AddressSelectorListAdapter adapter;

    /**
     * Address shown as selected; it is null when the caller passed none, because getCallingIntent
     * then adds no extra.
     */
    private TUserAddress userAddress;

    /**
     * A null address leaves the extra out, so initializeActivity reads null back from
     * getParcelableExtra.
     */
    public static Intent getCallingIntent(Context context, TUserAddress userAddress) {
        Intent callingIntent = new Intent(context, AddressSelectorActivity.class);
        if (userAddress != null)
            callingIntent.putExtra(INTENT_EXTRA_PARAM_ADDRESS, (Parcelable) userAddress);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_address_selector);
        ButterKnife.bind(this);
        // Injection must run before initializeActivity, because setupRecyclerViewCatalog ends by
        // starting a load that uses dataGetUserAddressList.
        App.getApplicationComponent().inject(this);
        this.initializeActivity(savedInstanceState);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        // A fresh start takes the address from the intent; after recreation the saved value is
        // used instead, so the same row stays selected across a rotation.
        if (savedInstanceState == null) {
            userAddress = getIntent().getParcelableExtra(INTENT_EXTRA_PARAM_ADDRESS);
        } else {
            userAddress = savedInstanceState.getParcelable(INSTANCE_STATE_PARAM_ADDRESS);
        }
        setupRecyclerViewCatalog();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putParcelable(INSTANCE_STATE_PARAM_ADDRESS, userAddress);
        }
        super.onSaveInstanceState(outState);
    }

    private void setupRecyclerViewCatalog() {
        adapter = new AddressSelectorListAdapter(context());
        adapter.setSelectedItem(userAddress);
        // Each request asks for 99 items; the refresh listener reuses this count through
        // getPageItemsCount.
        adapter.setPageItemsCount(99);
        adapter.setLoadingLayout(R.layout.view_loading);
        adapter.setOnItemClickListener(new AddressSelectorListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TUserAddress address, int position) {
                navigator.navigateToAddressUpdate(context(), address);
            }

            @Override
            public void onItemSelect(TUserAddress address, int position) {
                Intent intent = new Intent();
                intent.putExtra("userAddress", (Parcelable) address);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        rvAddressList.setLayoutManager(new LinearLayoutManager(context()));
        adapter.setRecyclerView(rvAddressList);
        adapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(int from, int count) {
                // Paging loads use the normal cache mode. "from" is the offset the adapter wants,
                // for example 0 for the first 99 items.
                loadList(from, count, APICache.CACHE_NORMAL);
            }

            @Override
            public void loadMoreClick(int from, int count) {
            }
        });
        rvAddressList.setAdapter(adapter);
        // Pull-to-refresh always restarts at offset 0 with CACHE_ONERROR, so onNext clears the old
        // rows before adding the new ones.
        srAddressList.setOnRefreshListener(() -> loadList(0, adapter.getPageItemsCount(), APICache.CACHE_ONERROR));

        // Triggers the first load through the onLoading callback set above.
        adapter.startLoading();
    }


    private void loadList(int from, int count, int cacheMode) {
        showLoading();
        this.dataGetUserAddressList.execute(new DisposableObserver<ArrayList<TUserAddress>>() {
            @Override
            public void onNext(ArrayList<TUserAddress> list) {
                // Only a load from offset 0 replaces the list; a load from any later offset
                // appends to the rows already shown.
                if (from == 0) adapter.clearItems();

                // The result is copied into a new list before it is handed to the adapter.
                adapter.endLoading(new ArrayList<TUserAddress>(list));
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // Only a TException produces a visible message; any other error just stops the
                // loading indicators.
                if (e != null && e instanceof TException) {
                    showError(new DefaultErrorBundle(e).getErrorMessage(context()));
                }
                hideLoading();
            }

            @Override
            public void onComplete() {
            }
        }, DataGetUserAddressList.Params.forRequest(from, count, cacheMode));
    }


    @OnClick(R.id.action_add)
    public void onAdd() {
        navigator.navigateToAddressNew(context());
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the swipe spinner, so both the success path and the error path of loadList
        // clear both indicators.
        srAddressList.setRefreshing(false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reload the list after an address screen returned successfully
        if (requestCode == 107 && resultCode == RESULT_OK) {
            // Uses CACHE_NONE so that an edited or newly added address shows up rather than a
            // cached copy of the list.
            loadList(0, 99, APICache.CACHE_NONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the injected use case when the screen is destroyed, before the superclass
        // teardown runs.
        dataGetUserAddressList.dispose();
        super.onDestroy();
    }

}
