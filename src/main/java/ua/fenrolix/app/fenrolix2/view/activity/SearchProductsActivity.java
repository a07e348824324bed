/*
 * Product search screen: a delayed search view sends queries to the presenter, which pages results
 * into a recycler adapter. A new query or a pull-to-refresh loads page 0 for the current keyword
 * with CACHE_ONERROR, and later pages requested by the adapter's paging use CACHE_NORMAL; the
 * presenter passes results back through renderList. Tapping a product opens its details, and
 * adding to the basket needs a session whose type is not 0, otherwise login opens. The add call
 * shows the loading state and its observer hides it, then shows either a snackbar or the error
 * message.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import org.apache.thrift.TException;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.presenter.SearchProductsPresenter;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.utils.DelaySearchView;
import ua.fenrolix.app.fenrolix2.utils.SnackbarUtils;
import ua.fenrolix.app.fenrolix2.view.SearchProductsView;
import ua.fenrolix.app.fenrolix2.view.adapters.ProductsListAdapter;

public class SearchProductsActivity extends BaseLoadingActivity implements SearchProductsView {

    @BindView(R.id.rvProductsList)
    RecyclerView rvProductsList;
    @BindView(R.id.srProductsList)
    SwipeRefreshLayout srProductsList;
    private ProductsListAdapter productsListAdapter;


    /**
     * Last accepted query; refresh and paging reuse it, and it stays empty until a query of three
     * or more characters arrives.
     */
    private String keyword = "";
    /**
     * Page size, passed to the adapter and to every first-page request.
     */
    private int itemsPerPage = 15;

    @BindView(R.id.svSearchProduct)
    DelaySearchView svSearchProduct;

    @Inject SearchProductsPresenter searchProductsPresenter;

    public static Intent getCallingIntent(Context context)
    {
        return new Intent(context, SearchProductsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_search_products);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar1));
        ButterKnife.bind(this);
        App.getApplicationComponent().inject(this);

        searchProductsPresenter.setView(this);
        initializeActivity(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initializeActivity(Bundle savedInstanceState) {

        // Opens the search field expanded instead of as an icon.
        svSearchProduct.setIconified(false);
        // Searches start from 3 characters; shorter queries clear the list
        svSearchProduct.setOnSearch(new DelaySearchView.IRSearch() {
            @Override
            public void onSearch(String val) {
                // Example: "ab" clears the list and leaves keyword unchanged, so a later refresh
                // still uses the previous query; "abc" requests page 0 with 15 items.
                if (val.length()>=3) {
                    keyword = val;
                    searchProductsPresenter.initializeProductsList(keyword, 0, itemsPerPage, APICache.CACHE_ONERROR);
                } else {
                    productsListAdapter.clearItems();
                    productsListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSubmit(String val) {
                // Submitting follows the same length rule as typing.
                if (val.length()>=3) {
                    keyword = val;
                    searchProductsPresenter.initializeProductsList(keyword, 0, itemsPerPage, APICache.CACHE_ONERROR);
                } else {
                    productsListAdapter.clearItems();
                    productsListAdapter.notifyDataSetChanged();
                }
            }
        });

        setupRecyclerViewCatalog();
    }

    private void setupRecyclerViewCatalog() {

        // The adapter is created after the search listener is set; that listener only uses it when
        // it later fires.
        productsListAdapter = new ProductsListAdapter(context(), applicationStore);
        // Tells the adapter the page size used for paging requests.
        productsListAdapter.setPageItemsCount(itemsPerPage);
        productsListAdapter.setLoadingLayout(R.layout.view_loading);
        productsListAdapter.setOnItemClickListener(new ProductsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TProduct obj, int position) {
                searchProductsPresenter.onProductClicked(view, obj);
            }

            @Override
            public void onAddBasketClick(TProduct obj, int position, int position2) {
                // A session of type 0 is sent to login instead of adding to the basket.
                if (applicationStore.getCurrentSession().getSessionType() == 0) {
                    navigator.navigateToLogin(context(), false);
                } else {
                    showLoading();
                    // Loading is shown before the request and hidden in onNext or onError.
                    searchProductsPresenter.addToBasket(obj, position, new DisposableObserver<TBasketItem>() {
                        @Override
                        public void onNext(TBasketItem item) {
                            hideLoading();
                            SnackbarUtils.showSnackbar(context(), coordinatorLayout, getString(R.string.product_added)).show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            // Only TException errors show a message; any other error just hides
                            // the loading state.
                            if ((e != null) && (e instanceof TException)){
                                showError(new DefaultErrorBundle(e).getErrorMessage(context()));
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }
        });

        rvProductsList.setLayoutManager(new LinearLayoutManager(context()));
        productsListAdapter.setRecyclerView(rvProductsList);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context(), R.drawable.divider));
        rvProductsList.addItemDecoration(itemDecoration);
        rvProductsList.setAdapter(productsListAdapter);
        // Refresh reloads page 0 for the current keyword using the adapter's page size.
        srProductsList.setOnRefreshListener(() -> loadProductsList(keyword, 0, productsListAdapter.getPageItemsCount(), APICache.CACHE_ONERROR));
        productsListAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void loadMoreClick(int startPage, int countPage) {

            }

            @Override
            public void onLoading(int startPage, int countPage) {
                // Later pages use the normal cache mode, unlike the first page.
                loadProductsList(keyword, startPage, countPage, APICache.CACHE_NORMAL);
            }
        });

    }

    private void loadProductsList(String keyword, int startPage, int countPage, int cacheMode) {
        // Guards against paging or refresh arriving before the presenter has been injected.
        if (searchProductsPresenter != null) {
            searchProductsPresenter.initializeProductsList(keyword, startPage, countPage, cacheMode);
        }
    }

    @Override
    public void renderList(ArrayList<TProduct> list, boolean isRefresh) {
        // A refresh result replaces the list; otherwise the new items are appended after the
        // existing ones.
        if (isRefresh) {
            productsListAdapter.clearItems();
        }
        // The adapter receives its own copy of the result list, and the refresh spinner is then
        // stopped.
        productsListAdapter.endLoading(new ArrayList<>(list));
        srProductsList.setRefreshing(false);
    }

    @Override
    public void viewProduct(View v, TProduct p) {
        // The row's image view is passed along with the product to the navigator.
        View view = v.findViewById(R.id.ivCatImage);
        navigator.navigateToProductDetails(context(), view, p);
    }


}
