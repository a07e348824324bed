/*
 * Loads pages of stocks through GetStocksList and renders them in StocksListView, managing
 * loading, retry and error states. initialize hides retry, shows loading and runs the use case
 * with a StocksListObserver that holds the request params. The observer asks the view to rewrite
 * its list when the page starts at offset 0. destroy releases the use case and drops the view.
 * Most view calls check for null, but onStockClicked calls the view directly.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.GetStocksList;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TStock;
import ua.fenrolix.app.fenrolix2.view.StocksListView;

public class StocksListPresenter implements Presenter {

    /**
     * Null before setView and after destroy.
     */
    private StocksListView viewListView;

    private final GetStocksList getStocksList;

    @Inject
    public StocksListPresenter(GetStocksList getStocksList) {
        // Field injection through the application component runs before the use case is stored.
        App.getApplicationComponent().inject(this);
        this.getStocksList = getStocksList;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    public void setView(@NonNull StocksListView viewListView) {
        this.viewListView = viewListView;
    }

    @Override
    public void destroy() {
        // The use case is released before the view is cleared.
        this.getStocksList.dispose();
        this.viewListView = null;
    }

    /**
     * Paging and ordering values go straight into GetStocksList.Params. from decides whether the
     * view rewrites or extends its list.
     */
    public void initialize(int from, int count, int sort, int filter) {
        this.loadStocksList(from, count, sort, filter);
    }

    private void loadStocksList(int from, int count, int sort, int filter) {
        this.hideViewRetry();
        this.showViewLoading();
        this.getStocksList(from, count, sort, filter);
    }

    /**
     * Calls the view with no null check, so setView must have run and destroy must not have run
     * yet.
     */
    public void onStockClicked(TStock stock) {
        this.viewListView.viewStock(stock);
    }

    private void showViewLoading() {
        if (this.viewListView != null) {
            this.viewListView.showLoading();
        }
    }

    private void hideViewLoading() {
        if (this.viewListView != null) {
            this.viewListView.hideLoading();
        }
    }

    private void showViewRetry() {
        if (this.viewListView != null) {
            this.viewListView.showRetry();
        }
    }

    private void hideViewRetry() {
        if (this.viewListView != null) {
            this.viewListView.hideRetry();
        }
    }

    private void showErrorMessage(DefaultErrorBundle errorBundle) {
        if (this.viewListView != null) {
            String errorMessage = errorBundle.getErrorMessage(this.viewListView.context());
            this.viewListView.showError(errorMessage);
        }
    }

    private void showStocksCollectionInView(ArrayList<TStock> stocksList, boolean rewrite) {
        if (this.viewListView != null) {
            this.viewListView.renderStocksList(stocksList, rewrite);
        }
    }

    private void getStocksList(int from, int count, int sort, int filter) {
        // The same params object goes to the request and to the observer, so onNext sees the
        // offset that was actually sent.
        GetStocksList.Params params = GetStocksList.Params.forRequest(from, count, sort, filter);
        this.getStocksList.execute(new StocksListObserver(params), params);
    }

    private final class StocksListObserver extends DisposableObserver<ArrayList<TStock>> {
        private final GetStocksList.Params params;

        public StocksListObserver(GetStocksList.Params params) {
            this.params = params;
        }

        /**
         * Loading ends on completion, not after each emitted page.
         */
        @Override
        public void onComplete() {
            StocksListPresenter.this.hideViewLoading();
        }

        /**
         * On error the current list is left in place. Only loading is hidden, the message is shown
         * and retry is offered.
         */
        @Override
        public void onError(@NonNull Throwable e) {
            StocksListPresenter.this.hideViewLoading();
            StocksListPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            StocksListPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(@NonNull ArrayList<TStock> stocks) {
            // Example: from 0 passes rewrite as true, replacing the list. from 40 passes false,
            // extending it.
            StocksListPresenter.this.showStocksCollectionInView(stocks, this.params.getFrom() == 0);
        }
    }
}
