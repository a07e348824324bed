/*
 * Loads the balance history list, fetches single history entries by catalog and operation id, and
 * marks push messages as viewed, sending results to an attached BalanceHistoryView.
 * initializeOrdersList runs the list data call with an inner observer that renders each emitted
 * list. On error that observer hides loading, shows a message, renders an empty list in place of
 * the old one and offers retry. getBalanceItemForRate shows loading and passes a non-null result
 * to the view, while setPushMessageStateView only logs the outcome. View calls check that a view
 * is attached, since destroy drops it.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import android.util.Log;
import android.view.View;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.DataGetBalanceHistory;
import ua.fenrolix.app.fenrolix2.data.DataGetBalanceHistoryById;
import ua.fenrolix.app.fenrolix2.data.DataSetPushMessageState;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBalanceHistory;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TMessageState;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.view.BalanceHistoryView;

public class BalanceHistoryPresenter implements Presenter {
    /**
     * Log tag used when a message state change succeeds.
     */
    private static final String TAG = "BalanceHistoryPresenter";
    private BalanceHistoryView view;
    private final DataGetBalanceHistory dataGetBalanceHistory;
    private final DataGetBalanceHistoryById dataGetBalanceHistoryById;
    private final DataSetPushMessageState dataSetPushMessageState;
    private int currentCatalogId;
    /**
     * Both stores are set by the component inject call in the constructor and set again by the
     * factory after construction.
     */
    @Inject ApplicationStore applicationStore;
    @Inject BasketStore basketStore;

    @Inject
    public BalanceHistoryPresenter(DataGetBalanceHistory dataGetBalanceHistory, DataGetBalanceHistoryById dataGetBalanceHistoryById, DataSetPushMessageState dataSetPushMessageState) {
        App.getApplicationComponent().inject(this);
        this.dataGetBalanceHistory = dataGetBalanceHistory;
        this.dataGetBalanceHistoryById = dataGetBalanceHistoryById;
        this.dataSetPushMessageState = dataSetPushMessageState;
    }

    public void setView(BalanceHistoryView view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        this.dataGetBalanceHistory.dispose();
        this.view = null;
    }

    /**
     * from, limit, field and direction describe the page and its sort order; getList decides which
     * of them reach the request.
     */
    public void initializeOrdersList(int from, int limit, int field, int direction) {
        this.getList(from, limit, field, direction);
    }

    public void onProductClicked(View sharedView, TProduct selectedItem) {
        if (this.view != null)
            this.view.viewProduct(sharedView, selectedItem);
    }

    private void showViewLoading() {
        if (this.view != null)
            this.view.showLoading();
    }

    private void hideViewLoading() {
        if (this.view != null)
            this.view.hideLoading();
    }

    private void showViewRetry() {
        if (this.view != null)
        this.view.showRetry();
    }

    private void hideViewRetry() {
        if (this.view != null)
            this.view.hideRetry();
    }

    private void showErrorMessage(DefaultErrorBundle errorBundle) {
        if (this.view != null) {
            String errorMessage = errorBundle.getErrorMessage(this.view.context());
            this.view.showError(errorMessage);
        }
    }

    private void showCollectionInView (ArrayList<TBalanceHistory> collection, boolean clear)  {
        if (this.view != null) {
            this.view.renderList(collection, clear);
        }
    }

    private void getList(int from, int limit, int field, int direction) {
        // The params are built from limit, field and direction; from is accepted by this method
        // but not passed on.
        DataGetBalanceHistory.Params p = DataGetBalanceHistory.Params.forRequest(limit, field, direction);
        this.dataGetBalanceHistory.execute(new MyHistoryListObserver(p), p);
    }

    public void getBalanceItemForRate(int catalogId, int operationId) {
        this.showViewLoading();
        DataGetBalanceHistoryById.Params p = DataGetBalanceHistoryById.Params.forRequest(catalogId, operationId);
        // This call shows loading first, so its handlers hide it again on both success and error.
        this.dataGetBalanceHistoryById.execute(new DisposableObserver<TBalanceHistory>() {
            @Override
            public void onNext(TBalanceHistory balanceHistory) {
                BalanceHistoryPresenter.this.hideViewLoading();
                // A null entry or a detached view means nothing is shown, although loading is
                // still hidden.
                if (view != null && balanceHistory != null) {
                    view.balanceForRateDone(balanceHistory);
                }
            }

            @Override
            public void onError(Throwable e) {
                BalanceHistoryPresenter.this.hideViewLoading();
                if (view != null)
                    BalanceHistoryPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onComplete() {

            }
        }, p);
    }

    public void setPushMessageStateView(int messageId) {
        // Runs without a loading state or view updates: success is logged with the message id and
        // failures are printed to standard error, so the screen never hears the outcome.
        dataSetPushMessageState.execute(new DisposableObserver<Boolean>() {

            @Override
            public void onNext(Boolean aBoolean) {
                Log.i(TAG, "SetPushMessageState" + messageId);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        }, DataSetPushMessageState.Params.forRequest(messageId, TMessageState.VIEW));
    }

    @Override public void pause() {}
    @Override public void resume() {}

    private final class MyHistoryListObserver extends DisposableObserver<ArrayList<TBalanceHistory>> {
        private final DataGetBalanceHistory.Params params;

        public MyHistoryListObserver(DataGetBalanceHistory.Params params) {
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
            // The empty list with clear set to true replaces whatever was shown, so a failed load
            // leaves an empty list instead of stale entries.
            showCollectionInView(new ArrayList<TBalanceHistory>(), true);
            showViewRetry();
        }

        @Override
        public void onNext(ArrayList<TBalanceHistory> collection) {
            // Whether the list is replaced or appended depends on getFrom of the params this
            // observer was given: zero replaces, and any other value appends.
            showCollectionInView(collection, params.getFrom()==0);
        }
    }
}
