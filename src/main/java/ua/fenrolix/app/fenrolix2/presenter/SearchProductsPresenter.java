/*
 * Drives a product search screen. initializeProductsList reads the city showcase id from the
 * search use case's application store, clears the retry prompt, shows loading and runs the search
 * with a Params object that the result observer also keeps. On a result the observer hides loading
 * and renders the list, marking it as the first page when the offset is 0; on failure it hides
 * loading, shows an error message and offers retry. addToBasket builds a basket item and hands it
 * to the injected basket store. setView attaches the view, and destroy disposes the search use
 * case and releases the view.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import android.view.View;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.GetProductsSearchList;
import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.view.SearchProductsView;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */
public class SearchProductsPresenter implements Presenter {

    /**
     * Set by setView and cleared by destroy. Most helpers skip the call when it is null, but
     * hideViewLoading, showViewRetry and onProductClicked call it directly, so a view must be
     * attached while those run.
     */
    private SearchProductsView catalogView;

    private final GetProductsSearchList getProductsSearchList;

    @Inject FiltersEngine filtersEngine;
    @Inject BasketStore basketStore;

    private int currentCatalogId;
    /**
     * Constructor need some use cases to perform its job.
     *
     * @param getProductsSearchList a {@link GetProductsSearchList} to get products list.
     */
    @Inject
    public SearchProductsPresenter(GetProductsSearchList getProductsSearchList) {
        // Asks the application component to inject this object's fields before the use case is
        // stored. The factory then sets filtersEngine and basketStore again after construction.
        App.getApplicationComponent().inject(this);
        this.getProductsSearchList = getProductsSearchList;
    }

    /**
     * Method that control the lifecycle of the view. It should be called in the view's
     * (Activity or Fragment) onResume() method.
     */
    @Override
    public void resume() {

    }

    /**
     * Method that control the lifecycle of the view. It should be called in the view's
     * (Activity or Fragment) onPause() method.
     */
    @Override
    public void pause() {

    }

    /**
     * Method that control the lifecycle of the view. It should be called in the view's
     * (Activity or Fragment) onDestroy() method.
     */
    @Override
    public void destroy() {
        this.getProductsSearchList.dispose();
        this.catalogView = null;
    }

    public void setView(SearchProductsView catalogView) {
        this.catalogView = catalogView;
    }

    public void initializeProductsList(String query, int from, int count, int userRating) {
        // The showcase id comes from the application store held by the use case, not from a
        // parameter, so the current city is read again on each call.
        int cityShowcaseId = this.getProductsSearchList.applicationStore.getCityShowcase().getId();
        this.loadProductsList(cityShowcaseId, query, from, count, userRating);
    }

    private void loadProductsList(int cityShowcaseId, String query, int from,
                                  int count, int userRating) {
        // Clears any retry prompt left by an earlier failure and shows loading before the request
        // starts, so the observer's later hideViewLoading matches this call.
        this.hideViewRetry();
        this.showViewLoading();
        this.getProductsList(cityShowcaseId, query, from, count, userRating);
    }

    public void onProductClicked(View view, TProduct product) {
        this.catalogView.viewProduct(view, product);
    }


    private void showViewLoading() {
        if (this.catalogView!=null) {
            this.catalogView.showLoading();
        }
    }

    private void hideViewLoading() {
        catalogView.hideLoading();
    }

    private void showViewRetry() {
        catalogView.showRetry();
    }

    private void hideViewRetry() {
        if (this.catalogView!=null) {
            this.catalogView.hideRetry();
        }
    }

    private void showErrorMessage(DefaultErrorBundle errorBundle) {
        if (this.catalogView !=null) {
            String errorMessage = errorBundle.getErrorMessage(this.catalogView.context());
            this.catalogView.showError(errorMessage);
        }
    }

    private void showShopProductsCollectionInView(ArrayList<TProduct> shopProductCollection, boolean isFirstPage) {
        if (this.catalogView != null) {
            this.catalogView.renderList(shopProductCollection, isFirstPage);
        }
    }

    /**
     * The userRating value passed to initializeProductsList arrives here as sort and becomes the
     * request's sort argument.
     */
    private void getProductsList(int cityShowcaseId, String query, int from, int count, int sort) {
        // The same Params object goes both to the request and to the observer, so onNext can read
        // the offset of the page it belongs to.
        final GetProductsSearchList.Params params =
                GetProductsSearchList.Params.forRequest(cityShowcaseId, query, from, count, sort);

        this.getProductsSearchList.execute(new ShopProductsSearchListObserver(params), params);
    }

    /**
     * Builds a new basket item with the given count and with the showcase id taken from the
     * product's own detail, not from the application store. Loading is shown here, but this class
     * never hides it on this path; the outcome goes only to the supplied observer.
     */
    public void addToBasket(TProduct product, int count, DisposableObserver<TBasketItem> observer) {
        showViewLoading();
        TBasketItem basketItem = new TBasketItem();
        basketItem.setProduct(product);
        basketItem.setCount(count);
        basketItem.setCityShowcaseId(product.getDetail().getCityShowcaseId());
        this.basketStore.addItem(basketItem, observer);
    }

    private final class ShopProductsSearchListObserver extends DisposableObserver<ArrayList<TProduct>> {

        private final GetProductsSearchList.Params params;
        public ShopProductsSearchListObserver(GetProductsSearchList.Params params) {
            this.params = params;
        }

        /**
         * Does nothing, because loading is already hidden in onNext or onError.
         */
        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            SearchProductsPresenter.this.hideViewLoading();
            SearchProductsPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            SearchProductsPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(ArrayList<TProduct> productArrayList) {
            SearchProductsPresenter.this.hideViewLoading();
            // For example, a request with from 0 renders with isFirstPage true, while a request
            // with from 20 renders with false.
            SearchProductsPresenter.this.showShopProductsCollectionInView(productArrayList, params.getFrom()==0);
        }
    }

}
