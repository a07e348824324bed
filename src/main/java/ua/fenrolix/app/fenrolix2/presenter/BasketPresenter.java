/*
 * Handles the basket screen. It forwards product clicks to the view and, on makePreOrder, runs
 * dataMakePreOrder with request params built without arguments, showing loading until a result or
 * error arrives. A TOrderDetail result is passed to the view's makePreorderDone, and an error
 * becomes a message through DefaultErrorBundle. destroy disposes the use case and drops the view.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import android.view.View;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.DataMakePreOrder;
import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.view.BasketView;

public class BasketPresenter implements Presenter {

    private BasketView basketView;
    private final DataMakePreOrder dataMakePreOrder;

    /**
     * Set by field injection, either through the application component call in the constructor or
     * through BasketPresenter_MembersInjector.
     */
    @Inject FiltersEngine filtersEngine;
    private int currentCatalogId;

    @Inject
    public BasketPresenter(DataMakePreOrder dataMakePreOrder){
        App.getApplicationComponent().inject(this);
        this.dataMakePreOrder = dataMakePreOrder;
    }

    public void setView(BasketView basketView) {
        this.basketView = basketView;
    }

    @Override public void resume() {}

    @Override public void pause() {}

    @Override
    public void destroy() {
        dataMakePreOrder.dispose();
        this.basketView = null;
    }

    public void onProductClicked(View v, TProduct p)
    {
        this.basketView.viewProduct(v, p);
    }

    private void showViewLoading(){
        if (this.basketView != null)
            this.basketView.showLoading();
    }

    private void hideViewLoading(){
        this.basketView.hideLoading();
    }

    private void showViewRetry(){
        this.basketView.showRetry();
    }

    private void hideViewRetry(){
        if (this.basketView != null)
            this.basketView.hideRetry();
    }

    private void showErrorMessage(DefaultErrorBundle errorBundle){
        if (this.basketView != null)
            this.basketView.showError(errorBundle.getErrorMessage(this.basketView.context()));
    }

    public void makePreOrder()
    {
        this.showViewLoading();
        // Params.forRequest takes no arguments, so the request carries no data from this
        // presenter. onComplete does nothing because the single result is handled in onNext.
        this.dataMakePreOrder.execute(new DisposableObserver<TOrderDetail>() {

            @Override
            public void onNext(TOrderDetail o) {
                BasketPresenter.this.hideViewLoading();
                BasketPresenter.this.makePreorderDone(o);
            }

            @Override
            public void onError(Throwable e) {
                // An error only hides loading and shows a message; no retry state is shown here.
                BasketPresenter.this.hideViewLoading();
                BasketPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onComplete() {

            }
        }, DataMakePreOrder.Params.forRequest());
    }

    private void makePreorderDone(TOrderDetail d)
    {
        // The null check drops a result that arrives after destroy.
        if (this.basketView != null) basketView.makePreorderDone(d);
    }
}
