/*
 * Drives a catalog screen: it asks the GetShopCatalogList use case for a page of catalogs and
 * pushes the results, the loading and retry states, and any errors to a CatalogView attached
 * through setView. initializeCatalog hides the retry control, shows the loading indicator and
 * starts the request. ShopCatalogListObserver then renders the page and marks it as the first page
 * when the request offset was 0. onCatalogClicked runs a second query for the clicked catalog's
 * children to decide whether to open it as a sub-catalog or as a product list. destroy disposes
 * the use cases and drops the view, after which view calls that check for null are skipped.
 */
package ua.fenrolix.app.fenrolix2.presenter;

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
import ua.fenrolix.app.fenrolix2.view.CatalogView;

public class CatalogPresenter implements Presenter {

    /**
     * Null until setView is called and again after destroy.
     */
    private CatalogView catalogView;
    private final GetShopAllData getShopAllData;
    private final GetStockProductList getStockProductList;
    private final GetShopCatalogList getShopCatalogList;
    private int currentCatalogId;


    @Inject
    public CatalogPresenter(GetShopAllData getShopAllData,
                            GetStockProductList productsList,
                            GetShopCatalogList catalogList) {
        App.getApplicationComponent().inject(this);
        this.getShopAllData = getShopAllData;
        this.getStockProductList = productsList;
        this.getShopCatalogList = catalogList;
    }

    public void setView(CatalogView view) {
        this.catalogView = view;
    }

    @Override
    public void destroy() {
        // Disposes each use case held here, then clears the view, so later observer callbacks that
        // check the view skip their calls.
        getStockProductList.dispose();
        getShopAllData.dispose();
        getShopCatalogList.dispose();
        this.catalogView = null;
    }

    @Override
    public void pause() {

    }


    @Override
    public void resume() {

    }


    public int getCurrentCatalogId() {
        return currentCatalogId;
    }

    /**
     * from is the request offset and limit the page size. A call with from 0 is later rendered
     * with isFirstPage true; any other offset is rendered with false.
     */
    public void initializeCatalog(int cityShowcaseId, int catalogId, int from, int limit, int cacheMode) {
        loadCatalogList(cityShowcaseId, catalogId, from, limit, cacheMode);
    }

    private void loadCatalogList(int cityShowcaseId, int catalogId, int from, int limit, int cacheMode) {
        // Retry is hidden and loading shown before the request starts, so the observer's
        // hideViewLoading comes after showViewLoading.
        this.hideViewRetry();
        this.showViewLoading();
        this.getCatalogList(cityShowcaseId, catalogId, from, limit, cacheMode);
    }


    /**
     * Looks up the clicked catalog's children (offset 0, limit 99, CACHE_NORMAL) only to choose
     * where to go. No loading indicator is shown, and onComplete does nothing.
     */
    public void onCatalogClicked(int cityShowcaseId, final TCatalog catalog) {
        getShopCatalogList.execute(new DisposableObserver<ArrayList<TCatalog>>(){
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                CatalogPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onNext(ArrayList<TCatalog> catalogs) {
                // Only the size is used. A catalog with 3 children opens as a catalog, and one
                // with 0 children opens its product list.
                if (catalogs.size() > 0)
                    CatalogPresenter.this.navigateToCatalogInView(catalog);
                else
                    CatalogPresenter.this.navigateToProductsInView(catalog);
            }

        }, GetShopCatalogList.Params.forRequest(cityShowcaseId, catalog.getId(), 0, 99, APICache.CACHE_NORMAL));
    }


    private void showViewLoading() {
        if (this.catalogView != null)
            this.catalogView.showLoading();
    }

    private void hideViewLoading() {
        this.catalogView.hideLoading();
    }

    private void showViewRetry() {
        this.catalogView.showRetry();
    }

    private void hideViewRetry() {
        if (this.catalogView != null)
            this.catalogView.hideRetry();
    }

    /**
     * The message text is resolved with the view's context, so nothing happens while no view is
     * attached.
     */
    private void showErrorMessage(DefaultErrorBundle errorBundle) {
        if (this.catalogView != null) {
            String errorMessage = errorBundle.getErrorMessage(this.catalogView.context());
            this.catalogView.showError(errorMessage);
        }
    }

    private void showShopCatalogCollectionInView(ArrayList<TCatalog> list, boolean isFirstPage) {
        if (this.catalogView != null)
            this.catalogView.renderCatalog(list, isFirstPage);
    }

    private void navigateToCatalogInView(TCatalog catalog) {
        if (this.catalogView != null)
            this.catalogView.viewCatalog(catalog);
    }

    private void navigateToProductsInView(TCatalog catalog) {
        if (this.catalogView != null)
            this.catalogView.navigateToProductsList(catalog);
    }


    private void getCatalogList(int cityShowcaseId, int catalogId, int from, int limit, int cacheMode) {
        // The same params object goes to both the observer and execute, so onNext reads the offset
        // of the exact request it answers.
        GetShopCatalogList.Params params = GetShopCatalogList.Params.forRequest(cityShowcaseId, catalogId, from, limit, cacheMode);
        this.getShopCatalogList.execute(new ShopCatalogListObserver(params), params);
    }


    private final class ShopCatalogListObserver extends DisposableObserver<ArrayList<TCatalog>> {
        /**
         * Kept only so getFrom can be read when a page arrives.
         */
        private final GetShopCatalogList.Params params;

        public ShopCatalogListObserver(GetShopCatalogList.Params params) {
            this.params = params;
        }

        @Override
        public void onComplete() {
            CatalogPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            // Hides loading, shows the error, renders an empty list flagged as the first page,
            // then shows the retry control.
            CatalogPresenter.this.hideViewLoading();
            CatalogPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            CatalogPresenter.this.showShopCatalogCollectionInView(new ArrayList<TCatalog>(), true);
            CatalogPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(ArrayList<TCatalog> catalog) {
            // A request with from 0 renders as the first page; from 20 renders with isFirstPage
            // false. Loading is hidden here and again in onComplete.
            CatalogPresenter.this.showShopCatalogCollectionInView(catalog, this.params.getFrom() == 0);
            CatalogPresenter.this.hideViewLoading();
        }
    }


}
