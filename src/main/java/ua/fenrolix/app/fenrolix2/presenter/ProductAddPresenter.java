package ua.fenrolix.app.fenrolix2.presenter;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.view.ProductAddView;

/**
 * Adds a product to the basket. The loading, retry and error helpers all do nothing when no view
 * is attached.
 */
public class ProductAddPresenter implements Presenter{
    private ProductAddView view;
    @Inject ApplicationStore applicationStore;
    @Inject BasketStore basketStore;

    @Inject
    public ProductAddPresenter() {
        // The stores are injected here through the application component, before any call can
        // reach basketStore.
        App.getApplicationComponent().inject(this);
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
        // Dropping the view makes later helper calls do nothing.
        this.view = null;
    }

    /**
     * Set the view this presenter updates.
     *
     * @param view the view to render into
     */
    public void setView(ProductAddView view) {
        this.view = view;
    }


    /**
     * Show a view with a progress bar indicating a loading process.
     */
    private void showViewLoading(){
        if (this.view != null)
            this.view.showLoading();
    }
    /**
     * Hide a loading view.
     */
    private void hideViewLoading(){
        if (this.view != null)
            this.view.hideLoading();    }
    /**
     * Show a retry view in case of an error when retrieving data.
     */
    private void showViewRetry(){
        if (this.view != null)
            this.view.showRetry();

    }
    /**
     * Hide a retry view shown if there was an error when retrieving data.
     */
    private void hideViewRetry(){
        if (this.view != null)
            this.view.hideRetry();
    }
    /**
     * Show an error message
     *
     * @param errorBundle The error to describe.
     */
    private void showErrorMessage(DefaultErrorBundle errorBundle){
        if (this.view != null) {
            String errorMessage = errorBundle.getErrorMessage(this.view.context());
            this.view.showError(errorMessage);
        }

    }


    /**
     * Requires product and its detail to be non-null, and copies the item's city showcase id from
     * that detail. count is passed on unchecked. Success and failure go only to the caller's
     * observer; this presenter shows no loading or error for them.
     */
    public void addToBasket(TProduct product, int count, DisposableObserver<TBasketItem> observer) {

        TBasketItem item = new TBasketItem();
        item.setProduct(product);
        item.setCount(count);
        item.setCityShowcaseId(product.getDetail().getCityShowcaseId());
        this.basketStore.addItem(item, observer);

    }
}
