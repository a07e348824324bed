/*
 * Shows the shop's catalog for the currently selected city showcase as a paged list with
 * pull-to-refresh, and reloads it whenever the showcase changes. The presenter is injected in
 * onCreate. onCreateView binds the views, attaches the presenter, builds the adapter and
 * subscribes to the showcase subject of the shared application store. Every load goes through
 * loadCatalogList, which reads the current showcase id at call time, and results come back through
 * renderShopCatalog. The subscription is disposed in onDestroyView and again in onDestroy, and the
 * presenter is destroyed in onDestroy.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;

import javax.inject.Inject;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.presenter.ShopPresenter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCatalog;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCityShowcase;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.view.ShopView;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity;
import ua.fenrolix.app.fenrolix2.view.adapters.ShopCatalogAdapter;
import ua.fenrolix.app.fenrolix2.view.adapters.StockProductsListAdapter;

public class ShopFragment extends BaseLoadingFragment implements ShopView {

    //region fields
    @Inject
    ShopPresenter shopPresenter;
    //region adapter
    private ShopCatalogAdapter shopCatalogAdapter;
    @BindView(R.id.sRefreshShop)
    SwipeRefreshLayout sRefreshShop;
    @BindView(R.id.tvCityShowcase)
    TextView tvCityShowcase;
    /**
     * Subject taken from the application store; as a BehaviorSubject, it hands its latest value to
     * each new subscriber right away, if it holds one.
     */
    private BehaviorSubject<TCityShowcase> cityShowcaseSubject;
    /**
     * Handle to the showcase subscription; it is replaced each time the view is created.
     */
    private Disposable cityShowcaseDisposable;
    @BindView(R.id.rvShop)
    RecyclerView rvShop;

    //endregion

    private StockProductsListAdapter.HeaderViewHolder headerHolder;

    //endregion

    //region lifecycle methods
    public static ShopFragment newInstance() {
        return new ShopFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getApplicationComponent().inject(this);
    }

    private void setupRecyclerViewCatalog() {

        shopCatalogAdapter = new ShopCatalogAdapter(context());
        // Page size is 999; the refresh and showcase reloads reuse it through getPageItemsCount.
        shopCatalogAdapter.setPageItemsCount(999);
        shopCatalogAdapter.setLoadingLayout(R.layout.view_loading);

        shopCatalogAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(int i, int i1) {
                // i and i1 are passed on as the offset and limit of the page the adapter asks for.
                loadCatalogList(i, i1);
            }

            @Override
            public void loadMoreClick(int i, int i1) {

            }
        });

        // Taps go to the presenter instead of navigating here.
        shopCatalogAdapter.setOnItemClickListener((item, position) -> shopPresenter.onCatalogClicked(item));

        shopCatalogAdapter.setRecyclerView(rvShop);
        // Turns off nested scrolling for the list, so it does not pass scroll deltas to a
        // scrolling parent.
        rvShop.setNestedScrollingEnabled(false);

        DividerItemDecoration divider = new DividerItemDecoration(rvShop.getContext(), DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable with the app's own drawable, resolved through the
        // activity context.
        divider.setDrawable(ContextCompat.getDrawable(context(), R.drawable.my_custom_divider));
        rvShop.addItemDecoration(divider);

        rvShop.setLayoutManager(new LinearLayoutManager(context()));

        rvShop.setAdapter(shopCatalogAdapter);
    }

    private void loadCatalogList(int offset, int limit) {

        if (shopPresenter != null) {
            // The showcase id is read fresh on every call, so a reload after a city change asks
            // for the new city's catalog. A refresh, for example, becomes (id, 0, 0, 999).
            shopPresenter.initializeCatalog(applicationStore.getCityShowcase().id, 0, offset, limit);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.page_shop_rezerv, container, false);
        ButterKnife.bind(this, view);

        // The view must be attached before setupRecyclerViewCatalog and startLoading can produce
        // presenter calls.
        shopPresenter.setView(this);

        setupRecyclerViewCatalog();
        sRefreshShop.setOnRefreshListener(() -> {
            loadCatalogList(0, shopCatalogAdapter.getPageItemsCount());
        });

        // Starts the adapter's first page load, which reaches loadCatalogList through onLoading.
        shopCatalogAdapter.startLoading();

        // reload the catalog whenever the selected city showcase changes
        cityShowcaseSubject = applicationStore.getSubjects().getCityShowcaseSubject();
        // Because the subject replays its latest value, this callback can run at once, setting the
        // title and requesting page 0 on top of the load startLoading began.
        cityShowcaseDisposable = cityShowcaseSubject.subscribe(cityShowcase -> {
            // The title comes from the store's current showcase, not from the emitted cityShowcase
            // argument.
            tvCityShowcase.setText(applicationStore.getCityShowcase().getInfo().getTitle());
            loadCatalogList(0, shopCatalogAdapter.getPageItemsCount());
        });


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets the title on every view creation, even when the subject has emitted nothing yet;
        // this assumes the store already holds a showcase with info.
        tvCityShowcase.setText(applicationStore.getCityShowcase().getInfo().getTitle());
    }

    //endregion

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription writes to tvCityShowcase, which belongs to this view, so it is stopped
        // together with the view.
        if (cityShowcaseDisposable != null) {
            cityShowcaseDisposable.dispose();
        }
    }

    @Override
    public void renderShopCatalog(ArrayList<TCatalog> catalogs, boolean clear) {

        if (clear) {
            // When clear is set, old rows are dropped so the incoming page replaces them.
            shopCatalogAdapter.clearItems();
        }

        // The adapter gets its own copy of the list.
        shopCatalogAdapter.endLoading(new ArrayList<TCatalog>(catalogs));

        sRefreshShop.setRefreshing(false);
    }

    //region implemented interfaces
    @Override
    public void viewCatalog(int catalogId, int catalogLevel) {
        navigator.navigateToCatalog(getContext(), catalogId, catalogLevel);
    }

    @Override
    public void viewProduct(TProduct productId) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Of the loading-state callbacks, only this one has an effect: it stops the refresh
        // spinner.
        sRefreshShop.setRefreshing(false);
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    /**
     * The host activity must be a BaseActivity; any other host makes this cast throw
     * ClassCastException.
     */
    @Override
    public void showError(String message) {
        ((BaseActivity) getActivity()).showError(message);
    }

    @Override
    public Context context() {
        // Returns the host activity, which is null while the fragment is not attached; the adapter
        // constructor in setup relies on this value.
        return getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing a second time after onDestroyView has no effect.
        if (cityShowcaseDisposable != null) {
            cityShowcaseDisposable.dispose();
        }
        // The presenter is released after the subscription is gone, so no later showcase change
        // can call into it.
        shopPresenter.destroy();
    }
    //endregion


}
