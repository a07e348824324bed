/*
 * Loads a single stock through GetStock, keyed by item, preset and group ids, and renders it in
 * StockDetailsView. initialize hides retry and shows loading, then runs the use case with a fresh
 * StockObserver. The observer renders each emitted stock, hides loading on completion, and on
 * error hides loading, shows the message and offers retry. Product clicks are passed to the view
 * for navigation, and destroy releases the use case before clearing the view.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.GetStock;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TStock;
import ua.fenrolix.app.fenrolix2.view.StockDetailsView;

public class StockDetailsPresenter implements Presenter {
    /**
     * Set both by the constructor's inject call and by the factory's field assignment after
     * construction.
     */
    @Inject ApplicationStore applicationStore;

    private StockDetailsView stockDetailsView;

    private final GetStock getStock;

    @Inject
    public StockDetailsPresenter(GetStock getStock) {
        // Field injection runs before getStock is stored.
        App.getApplicationComponent().inject(this);
        this.getStock = getStock;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    public void setView(@NonNull StockDetailsView stockDetailsView) {
        this.stockDetailsView = stockDetailsView;
    }

    @Override
    public void destroy() {
        // The use case is released first, then the view is cleared.
        this.getStock.dispose();
        this.stockDetailsView = null;
    }

    /**
     * The three ids are passed unchanged into GetStock.Params.forRequest.
     */
    public void initialize(int itemId, int presetId, int groupId) {
        this.loadStock(itemId, presetId, groupId);
    }

    private void loadStock(int itemId, int presetId, int groupId) {
        this.hideViewRetry();
        this.showViewLoading();
        this.getStock(itemId, presetId, groupId);
    }

    private void showViewLoading() {
        if (this.stockDetailsView != null) {
            this.stockDetailsView.showLoading();
        }
    }

    private void hideViewLoading() {
        if (this.stockDetailsView != null) {
            this.stockDetailsView.hideLoading();
        }
    }

    private void showViewRetry() {
        if (this.stockDetailsView != null) {
            this.stockDetailsView.showRetry();
        }
    }

    private void hideViewRetry() {
        if (this.stockDetailsView != null) {
            this.stockDetailsView.hideRetry();
        }
    }

    private void showErrorMessage(DefaultErrorBundle errorBundle) {
        if (this.stockDetailsView != null) {
            String errorMessage = errorBundle.getErrorMessage(this.stockDetailsView.context());
            this.stockDetailsView.showError(errorMessage);
        }
    }

    private void showStockInView(TStock stock) {
        if (this.stockDetailsView != null) {
            this.stockDetailsView.renderStock(stock);
        }
    }

    private void getStock(int itemId, int presetId, int groupId) {
        // A new observer is created for every request, since a DisposableObserver can only be
        // subscribed once.
        this.getStock.execute(new StockObserver(), GetStock.Params.forRequest(itemId, presetId, groupId));
    }

    /**
     * Ignored when no view is attached.
     */
    public void onProductClicked(TProduct product) {
        if (this.stockDetailsView != null) {
            this.stockDetailsView.viewProduct(product);
        }
    }

    private final class StockObserver extends DisposableObserver<TStock> {
        public StockObserver() {
        }

        @Override
        public void onComplete() {
            StockDetailsPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // Loading is hidden before the error message and retry, so the view ends in the retry
            // state.
            StockDetailsPresenter.this.hideViewLoading();
            StockDetailsPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            StockDetailsPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(@NonNull TStock stock) {
            // Each emitted stock is rendered. If the stream emits more than once, the later stock
            // replaces the view's content.
            StockDetailsPresenter.this.showStockInView(stock);
        }
    }
}
