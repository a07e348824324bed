/*
 * Shows the user's saved addresses in a paged RecyclerView with pull-to-refresh, acting as the
 * view for AddressListPresenter. Injection happens in onCreate and views are bound in
 * onCreateView. onViewCreated attaches the presenter and then builds the adapter, so the presenter
 * is set before any load is requested. Every load goes through loadList to the presenter, and
 * results arrive through renderList. Item clicks are forwarded to the presenter, viewAddress and
 * createAddress open the edit screens, and a successful result from those screens reloads the
 * first page.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
import ua.fenrolix.app.fenrolix2.presenter.AddressListPresenter;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;
import ua.fenrolix.app.fenrolix2.view.AddressListView;
import ua.fenrolix.app.fenrolix2.view.adapters.AddressListAdapter;

public class AddressListFragment extends BaseLoadingFragment implements AddressListView {

    @Inject
    AddressListPresenter addressListPresenter;
    @BindView(R.id.rvAddressList)
    RecyclerView rvAddressList;

    @BindView(R.id.srAddressList)
    SwipeRefreshLayout srAddressList;

    private AddressListAdapter listAdapter;

    /**
     * Attaches an empty arguments bundle; the fragment takes no parameters.
     */
    public static AddressListFragment newInstance() {
        AddressListFragment fragment = new AddressListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills addressListPresenter and the inherited fields; this must happen before
        // onViewCreated uses the presenter.
        App.getApplicationComponent().inject(this);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_address_list, container, false);
        ButterKnife.bind(this,fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment with the presenter before the adapter starts loading, so results
        // have a view to render into.
        this.addressListPresenter.setView(this);
        setupRecyclerViewCatalog();
    }
    private void setupRecyclerViewCatalog(){
        listAdapter = new AddressListAdapter(context());
        // The page size of 99 is what pull-to-refresh requests, and it matches the literal used to
        // reload after an address is saved.
        listAdapter.setPageItemsCount(99);
        listAdapter.setLoadingLayout(R.layout.view_loading);
        listAdapter.setOnItemClickListener((item,position)->addressListPresenter.onItemClicked(item));
        rvAddressList.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter.setRecyclerView(rvAddressList);
        rvAddressList.setAdapter(listAdapter);

        // Pull-to-refresh reloads from offset 0 with the page size, e.g. loadList(0, 99,
        // CACHE_ONERROR), while adapter paging passes CACHE_NORMAL; the presenter decides what
        // each mode does.
        srAddressList.setOnRefreshListener(() -> loadList(0, listAdapter.getPageItemsCount(), APICache.CACHE_ONERROR));

        listAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void loadMoreClick(int offset, int limit) {

            }

            @Override
            public void onLoading(int offset, int limit) {
                loadList(offset,limit, APICache.CACHE_NORMAL);
            }
        });
        // Called after the paging listener is set, so any onLoading the adapter raises reaches
        // loadList.
        listAdapter.startLoading();
    }
    private void loadList(int offset, int limit, int cacheMode){
        // Skips the request when no presenter has been injected.
        if(addressListPresenter!=null)
            addressListPresenter.initializeList(offset, limit, cacheMode);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        addressListPresenter.destroy();
    }
    @Override
    public void renderList(ArrayList<TUserAddress> list, boolean clear) {
        // Stops the pull-to-refresh spinner however the load was started.
        srAddressList.setRefreshing(false);
        if(clear)
            listAdapter.clearItems();
        // Gives the adapter its own copy of the list, so later changes to the caller's list don't
        // reach the adapter.
        listAdapter.endLoading(new ArrayList<>(list));
    }
    @Override
    public void viewAddress(TUserAddress address){
        navigator.navigateToAddressUpdate(this,address);
    }
    public void createAddress(){
        navigator.navigateToAddressNew(this);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 107 is the request code of the address add/update screen
        if(requestCode== 107&&resultCode== Activity.RESULT_OK){
            // Reloads from offset 0 with 99 items, matching the page size, and passes CACHE_NONE,
            // unlike refresh and paging.
            loadList(0,99, APICache.CACHE_NONE);
        }
    }
}
