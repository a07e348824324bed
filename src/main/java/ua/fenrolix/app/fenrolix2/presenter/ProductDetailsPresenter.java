/*
 * Loads one product for a details screen and adds products to the basket. initialize hides the
 * retry control, shows loading, then starts a GetProduct request. The inner ProductObserver
 * renders each product it receives and hides loading on completion; on error it hides loading,
 * shows a message and shows retry. Every view call is guarded against a null view, so results that
 * arrive before setView or after destroy are dropped. destroy disposes the GetProduct use case and
 * detaches the view.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.GetProduct;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.view.ProductDetailsView;

public class ProductDetailsPresenter implements Presenter {

    private ProductDetailsView productDetailsView;

    @Inject
    ApplicationStore applicationStore;

    @Inject
    BasketStore basketStore;
    private final GetProduct getProduct;

    @Inject
    public ProductDetailsPresenter(GetProduct getProduct) {
        // Fills applicationStore and basketStore through the application component, so that
        // component must already exist when this presenter is constructed.
        App.getApplicationComponent().inject(this);
        this.getProduct = getProduct;
    }

    public void setView(ProductDetailsView view) {
        this.productDetailsView = view;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        this.getProduct.dispose();
        this.productDetailsView = null;
    }

    public void initialize(int productId, int cityId, int cityShowcaseId) {
        this.loadStock(productId, cityId, cityShowcaseId);
    }

    private void loadStock(int productId, int cityId, int cityShowcaseId) {
        this.hideViewRetry();
        this.showViewLoading();
        this.getProduct(productId, cityId, cityShowcaseId);
    }

    private void showViewLoading() {
        if (this.productDetailsView != null) {
            this.productDetailsView.showLoading();
        }
    }

    private void hideViewLoading() {
        if (this.productDetailsView != null) {
            this.productDetailsView.hideLoading();
        }
    }

    private void showViewRetry() {
        if (this.productDetailsView != null) {
            this.productDetailsView.showRetry();
        }
    }

    private void hideViewRetry() {
        if (this.productDetailsView != null) {
            this.productDetailsView.hideRetry();
        }
    }

    private void showErrorMessage(DefaultErrorBundle errorBundle) {
        if (this.productDetailsView != null) {
            // The message is resolved against the view's context, so it is built only while a view
            // is attached.
            String errorMessage = errorBundle.getErrorMessage(this.productDetailsView.context());
            this.productDetailsView.showError(errorMessage);
        }
    }

    private void showProductInView(TProduct product) {
        if (this.productDetailsView != null) {
            this.productDetailsView.renderProduct(product);
        }
    }

    private void getProduct(int productId, int cityId, int cityShowcaseId) {
        this.getProduct.execute(new ProductObserver(), GetProduct.Params.forRequest(productId, cityId, cityShowcaseId));
    }

    /**
     * Builds a basket item from the product, the given count and the showcase id read from the
     * product's detail, then hands it to BasketStore with the caller's observer. This presenter
     * neither subscribes to nor disposes that observer. A product whose getDetail returns null
     * fails here before anything reaches the store.
     */
    public void addToBasket(TProduct product, int count, DisposableObserver<TBasketItem> observer) {
        TBasketItem tBasketItem = new TBasketItem();
        tBasketItem.setProduct(product);
        tBasketItem.setCount(count);
        tBasketItem.setCityShowcaseId(product.getDetail().getCityShowcaseId());

        this.basketStore.addItem(tBasketItem, observer);
    }

    /**
     * Receives GetProduct results; onComplete and onError are the two terminal paths, and both of
     * them hide loading.
     */
    private final class ProductObserver extends DisposableObserver<TProduct> {

        @Override public void onComplete() {
            ProductDetailsPresenter.this.hideViewLoading();
        }

        @Override public void onError(Throwable e) {
            ProductDetailsPresenter.this.hideViewLoading();
            ProductDetailsPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            ProductDetailsPresenter.this.showViewRetry();
        }

        @Override public void onNext(TProduct product) {
            ProductDetailsPresenter.this.showProductInView(product);
        }
    }
}
