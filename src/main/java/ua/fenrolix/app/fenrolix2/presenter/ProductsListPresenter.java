/*
 * Drives a product listing screen: it asks two data objects for one page of a catalog's products
 * and for its filter groups, and passes the results to a ProductsListView that setView attaches.
 * Each request builds a Params object and hands it to execute along with a new inner observer. The
 * product observer renders the page and marks it as the first page when the request offset is 0;
 * on error it renders an empty first page and shows retry. The filter observer turns the filter
 * button on only if at least one group arrives. addToBasket sends a basket item to BasketStore,
 * and destroy disposes the product data object and drops the view.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import android.view.View;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.DataGetFilterGroupsList;
import ua.fenrolix.app.fenrolix2.data.GetProductsList;
import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilterGroup;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.view.ProductsListView;

public class ProductsListPresenter implements Presenter {
    private final GetProductsList dataProductsList;
    private final DataGetFilterGroupsList getFilterGroupsList;
    /**
     * Null until setView is called and again after destroy; helpers that test it for null skip the
     * view call in those periods.
     */
    private ProductsListView catalogView;

    /**
     * Only stored and returned by the accessors below; none of the loading methods read it.
     */
    private int currentCatalogId;

    /**
     * Package-private so the members injector can assign it; filled by field injection, not by the
     * constructor arguments.
     */
    @Inject
    FiltersEngine filtersEngine;
    @Inject
    BasketStore basketStore;


    @Inject
    public ProductsListPresenter(GetProductsList dataProductsList, DataGetFilterGroupsList getFilterGroupsList) {
        // Asks the application component to fill the @Inject fields, so basketStore is set before
        // addToBasket can run.
        App.getApplicationComponent().inject(this);

        this.dataProductsList = dataProductsList;
        this.getFilterGroupsList = getFilterGroupsList;
    }

    public void setView(ProductsListView view) {
        this.catalogView = view;
    }


    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // The product request is disposed before the view is cleared, and a callback that still
        // arrives finds a null view in the helpers that check for one.
        this.dataProductsList.dispose();
        this.catalogView = null;
    }

    public int getCurrentCatalogId() {
        return currentCatalogId;
    }

    public void setCurrentCatalogId(int currentCatalogId) {
        this.currentCatalogId = currentCatalogId;
    }

    /**
     * from and limit page through the catalog: from 0 produces a first page, and any other offset
     * does not. The filter list and itemCount are passed through unchanged into the request
     * Params.
     */
    public void initializeProductsList(int catalogId, int shopId, ArrayList<TFilter> filters, int from, int limit, int itemCount) {
        this.loadProductsList(catalogId, shopId, filters, from, limit, itemCount);
    }

    public void initializeFilterGroups(int catalogId, int shopId, int from, int limit) {
        this.loadFilterGroups(catalogId, shopId, from, limit);
    }

    private void loadProductsList(int catalogId, int shopId, ArrayList<TFilter> filters, int from, int limit, int itemCount) {
        this.getProductsList(catalogId, shopId, filters, from, limit, itemCount);
    }

    private void loadFilterGroups(int catalogId, int shopId, int from, int limit) {
        this.getFilterGroupsList(catalogId, shopId, from, limit);
    }

    /**
     * Forwards the tapped Android View with the product, so the screen can act on the exact row
     * that was tapped.
     */
    public void onProductClicked(View v, TProduct product) {
        this.catalogView.viewProduct(v, product);
    }



    private void showViewLoading() {
        if (this.catalogView != null) {
            this.catalogView.showLoading();
        }
    }

    private void hideViewLoading() {
        this.catalogView.hideLoading();
    }

    private void showViewRetry() {
        this.catalogView.showRetry();
    }

    private void hideViewRetry() {
        if (this.catalogView != null) {
            this.catalogView.hideRetry();
        }
    }

    private void showErrorMessage(DefaultErrorBundle errorBundle) {
        if (this.catalogView != null) {
            String errorMessage = errorBundle.getErrorMessage(this.catalogView.context());
            this.catalogView.showError(errorMessage);
        }
    }

    private void showShopProductsCollectionInView(ArrayList<TProduct> productsCollection, boolean isFirstPage) {
        if (this.catalogView != null) {
            this.catalogView.renderList(productsCollection, isFirstPage);
        }
    }

    private void showFiltersButtonInView(boolean state) {
        if (this.catalogView != null) {
            this.catalogView.refreshStateFilterButton(state);
        }
    }


    /**
     * A new observer is built per call and keeps its own Params, so onNext checks the offset of
     * the request it belongs to, not of a later one.
     */
    private void getProductsList(int catalogId, int shopId, ArrayList<TFilter> filters, int from, int limit, int itemCount) {
        GetProductsList.Params params = GetProductsList.Params.forRequest(catalogId, shopId, filters, from, limit, itemCount);
        this.dataProductsList.execute(new ShopProductsListObserver(params), params);
    }

    private void getFilterGroupsList(int catalogId, int shopId, int from, int limit) {
        DataGetFilterGroupsList.Params params = DataGetFilterGroupsList.Params.forRequest(catalogId, shopId, from, limit);
        this.getFilterGroupsList.execute(new FiltersGroupListObserver(params), params);
    }

    /**
     * Shows loading but never hides it; the caller's observer receives the store result and must
     * handle that. product.getDetail() must be non-null, because the city showcase id is copied
     * from it.
     */
    public void addToBasket(TProduct product, int count, DisposableObserver<TBasketItem> observer) {
        showViewLoading();

        TBasketItem basketItem = new TBasketItem();
        basketItem.setProduct(product);
        basketItem.setCount(count);
        basketItem.setCityShowcaseId(product.getDetail().getCityShowcaseId());

        basketStore.addItem(basketItem, observer);
    }

    /**
     * Receives the product pages for one request and turns them into view calls: hiding the loader
     * on completion, rendering on each page, and clearing the list and offering retry on failure.
     */
    private final class ShopProductsListObserver extends DisposableObserver<ArrayList<TProduct>> {
        private final GetProductsList.Params params;

        public ShopProductsListObserver(GetProductsList.Params params) {
            super();
            this.params = params;
        }

        @Override
        public void onComplete() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            showErrorMessage(new DefaultErrorBundle(e));
            // An empty list passed as a first page leaves the view with no products, and retry is
            // then shown so the user can request the page again.
            showShopProductsCollectionInView(new ArrayList<TProduct>(), true);
            showViewRetry();
        }

        @Override
        public void onNext(ArrayList<TProduct> products) {
            // With from 0, renderList gets isFirstPage true; with from 20, the same call passes
            // false.
            showShopProductsCollectionInView(products, this.params.getFrom() == 0);
        }
    }

    private final class FiltersGroupListObserver extends DisposableObserver<ArrayList<TFilterGroup>> {
        private final DataGetFilterGroupsList.Params params;

        public FiltersGroupListObserver(DataGetFilterGroupsList.Params params) {
            super();
            this.params = params;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
            // A failed filter request is treated the same as an empty one: the button state
            // becomes false.
            showFiltersButtonInView(false);
        }

        @Override
        public void onNext(ArrayList<TFilterGroup> filterGroups) {
            // For example, three groups give true and an empty list gives false.
            showFiltersButtonInView(filterGroups.size() > 0);
        }
    }
}
