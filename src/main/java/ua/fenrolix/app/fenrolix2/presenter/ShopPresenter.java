/*
 * Loads pages of shop catalogs through GetShopCatalogList and passes them to ShopView, managing
 * the loading, retry and error states around each request. initializeCatalog hides retry, shows
 * loading, then runs the use case with a ShopCatalogListObserver that carries the same request
 * params. The observer asks the view to rewrite its list when the page starts at offset 0. destroy
 * releases both use cases before dropping the view, and every view call checks for null.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.GetShopAllData;
import ua.fenrolix.app.fenrolix2.data.GetShopCatalogList;
import ua.fenrolix.app.fenrolix2.data.GetStockProductList;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCatalog;
import ua.fenrolix.app.fenrolix2.view.ShopView;

public class ShopPresenter implements Presenter {

    /**
     * Null before setView and after destroy. Every helper checks it first.
     */
    private ShopView shopView;

    private final GetStockProductList getStockProductList;
    private final GetShopCatalogList getShopCatalogList;

    @Inject
    public ShopPresenter(GetShopAllData getShopAllData,
                         GetStockProductList getStockProductList,
                         GetShopCatalogList getShopCatalogList) {
        // Runs the application component's field injection on this presenter before the
        // constructor arguments are stored.
        App.getApplicationComponent().inject(this);
        this.getStockProductList = getStockProductList;
        this.getShopCatalogList = getShopCatalogList;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    public void setView(@NonNull ShopView shopView) {
        this.shopView = shopView;
    }

    @Override
    public void destroy() {
        // Both use cases are released before the view is cleared.
        this.getStockProductList.dispose();
        this.getShopCatalogList.dispose();
        this.shopView = null;
    }

    public void initializeCatalog(int from, int count, int sort, int filter) {
        this.loadCatalogList(from, count, sort, filter);
    }

    private void loadCatalogList(int from, int count, int sort, int filter) {
        this.hideViewRetry();
        this.showViewLoading();
        this.getCatalogList(from, count, sort, filter);
    }

    /**
     * Opens the chosen catalog by its id, with 0 as the second argument.
     */
    public void onCatalogClicked(TCatalog catalog) {
        if (this.shopView != null)
            this.shopView.viewCatalog(catalog.getId(), 0);
    }

    private void showViewLoading() {
        if (this.shopView != null) {
            this.shopView.showLoading();
        }
    }

    private void hideViewLoading() {
        if (this.shopView != null) {
            this.shopView.hideLoading();
        }
    }

    private void showViewRetry() {
        if (this.shopView != null) {
            this.shopView.showRetry();
        }
    }

    private void hideViewRetry() {
        if (this.shopView != null) {
            this.shopView.hideRetry();
        }
    }

    private void showErrorMessage(DefaultErrorBundle errorBundle) {
        if (this.shopView != null) {
            String errorMessage = errorBundle.getErrorMessage(this.shopView.context());
            this.shopView.showError(errorMessage);
        }
    }

    private void showShopCatalogCollectionInView(ArrayList<TCatalog> products, boolean rewrite) {
        if (this.shopView != null) {
            this.shopView.renderShopCatalog(products, rewrite);
        }
    }

    private void getCatalogList(int from, int count, int sort, int filter) {
        // The params object is built once and shared with the observer, so onNext can read the
        // page offset that was requested. Cache mode is APICache.CACHE_ONERROR.
        GetShopCatalogList.Params params = GetShopCatalogList.Params.forRequest(from, count, sort, filter, APICache.CACHE_ONERROR);
        this.getShopCatalogList.execute(new ShopCatalogListObserver(params), params);
    }

    /**
     * Non-static inner class, so it reaches the presenter's helpers through ShopPresenter.this.
     * Each request gets its own instance.
     */
    private final class ShopCatalogListObserver extends DisposableObserver<ArrayList<TCatalog>> {
        private final GetShopCatalogList.Params params;

        public ShopCatalogListObserver(GetShopCatalogList.Params params) {
            this.params = params;
        }

        @Override
        public void onComplete() {
            // Loading is hidden once the stream completes, not after each page.
            ShopPresenter.this.hideViewLoading();
        }

        /**
         * Error order: hide loading, show the message, empty the list by rendering an empty list
         * with rewrite set to true, then offer retry.
         */
        @Override
        public void onError(@NonNull Throwable e) {
            ShopPresenter.this.hideViewLoading();
            ShopPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            ShopPresenter.this.showShopCatalogCollectionInView(new ArrayList<>(), true);
            ShopPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(@NonNull ArrayList<TCatalog> products) {
            // Example: from 0 gives rewrite true, which replaces the list. From 20 gives false, so
            // the page is added to what the view already shows.
            ShopPresenter.this.showShopCatalogCollectionInView(products, this.params.getFrom() == 0);
        }
    }

}
