/*
 * Shows the user's receivers as a paged list with pull-to-refresh, and hands item taps to an
 * injected presenter. The presenter answers through renderList with rows and through viewReceiver
 * for navigation. It is injected in onCreate, given this view in onViewCreated and destroyed in
 * onDestroy. The adapter is built only after the views are bound. Adapter paging, swipe refresh
 * and a successful activity result all load through loadList, each with its own offset, limit and
 * APICache option.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import ua.fenrolix.app.fenrolix2.presenter.ReceiversListPresenter;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;
import ua.fenrolix.app.fenrolix2.view.ReceiversListView;
import ua.fenrolix.app.fenrolix2.view.adapters.ReceiversListAdapter;

public class ReceiversListFragment extends BaseLoadingFragment implements ReceiversListView {

    //region fields

    @Inject
    ReceiversListPresenter receiversListPresenter;

    //region adapter
    private ReceiversListAdapter receiversAdapter;

    @BindView(R.id.rvReceiversList)
    RecyclerView rvReceiversList;

    @BindView(R.id.srReceiversList)
    SwipeRefreshLayout srReceiversList;

    //endregion

    //endregion

    //region lifecycle methods
    public static ReceiversListFragment newInstance() {
        // The arguments bundle is empty, but attaching it means getArguments never returns null
        // for this fragment.
        ReceiversListFragment fragment = new ReceiversListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated uses receiversListPresenter.
        App.getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_receivers_list, container, false);
        // Fills rvReceiversList and srReceiversList from this layout; until this line runs, both
        // fields are null.
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets its view before setupRecyclerViewCatalog, because that setup starts
        // loading and can lead straight to presenter calls.
        receiversListPresenter.setView(this);
        setupRecyclerViewCatalog();
    }

    private void setupRecyclerViewCatalog() {

        receiversAdapter = new ReceiversListAdapter(context());

        // Page size is 99 rows per request, and onActivityResult hard-codes the same 99 for a full
        // reload.
        receiversAdapter.setPageItemsCount(99);
        receiversAdapter.setLoadingLayout(R.layout.view_loading);
        receiversAdapter.setOnItemClickListener((receiver, position) -> {
            receiversListPresenter.onItemClicked(receiver);
        });

        rvReceiversList.setLayoutManager(new LinearLayoutManager(getContext()));

        receiversAdapter.setRecyclerView(rvReceiversList);

        rvReceiversList.setAdapter(receiversAdapter);

        srReceiversList.setOnRefreshListener(() -> {
            // Pull-to-refresh always restarts at offset 0 with one page, for example (0, 99). It
            // uses CACHE_ONERROR, whereas adapter paging uses CACHE_NORMAL.
            loadList(0, receiversAdapter.getPageItemsCount(), APICache.CACHE_ONERROR);
        });

        receiversAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(int i, int i1) {
                // i and i1 are passed to loadList in the offset and limit positions.
                loadList(i, i1, APICache.CACHE_NORMAL);
            }

            @Override
            public void loadMoreClick(int i, int i1) {

            }
        });

        // Starts the adapter's first paging cycle; rows arrive later through renderList.
        receiversAdapter.startLoading();


    }

    private void loadList(int offset, int limit, int cacheOption) {

        // With no presenter, a late refresh or paging callback does nothing instead of throwing.
        if (receiversListPresenter != null) {
            receiversListPresenter.initializeList(offset, limit, cacheOption);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        receiversListPresenter.destroy();
    }
    //endregion

    //region implemented interfaces
    @Override
    public void renderList(ArrayList<TUserReceiver> tUserReceivers, boolean clear) {

        // The refresh spinner is stopped whether the load came from a swipe or from paging.
        srReceiversList.setRefreshing(false);

        if (clear) {
            // When clear is set, the old rows are removed first, so the new page replaces the list
            // instead of extending it.
            receiversAdapter.clearItems();
        }

        // endLoading gets a fresh copy, so later changes to the caller's list do not reach the
        // adapter.
        receiversAdapter.endLoading(new ArrayList<TUserReceiver>(tUserReceivers));

    }

    @Override
    public void viewReceiver(TUserReceiver item) {
        navigator.navigateToReceiverUpdate(this, item);
    }

    public void createReceiver() {
        navigator.navigateToReceiverNew(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // reload the list after a receiver was saved
        if (requestCode == 108 && resultCode == -1) {
            // Runs only for request code 108 with resultCode -1, which is Activity.RESULT_OK.
            // CACHE_NONE skips the cache so the saved change appears, and 99 matches the page size
            // set in setup.
            loadList(0, 99, APICache.CACHE_NONE);
        }
    }


    //endregion


}
