/*
 * Drives a list screen of TAdditionalInfo items. setView stores the view and immediately starts a
 * load with APICache.CACHE_ONERROR, which hands a request to dataGetAdditionalInfo and routes its
 * results back to the view through ItemsListObserver. The view field is shared state that destroy
 * clears, so most view helpers check it for null and skip the call once the view is gone. The
 * cache mode is an int that is passed unchanged into the request params.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.DataGetAdditionalInfo;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TAdditionalInfo;
import ua.fenrolix.app.fenrolix2.view.BarScannerFAQView;

public class BarScannerFAQListPresenter implements Presenter {

    /**
     * Set by setView and set to null by destroy.
     */
    private BarScannerFAQView view;
    private final DataGetAdditionalInfo dataGetAdditionalInfo;


    @Inject
    public BarScannerFAQListPresenter(DataGetAdditionalInfo dataGetAdditionalInfo){
        // Runs field injection from the application component before the constructor assigns its
        // own final field.
        App.getApplicationComponent().inject(this);
        this.dataGetAdditionalInfo = dataGetAdditionalInfo;
    }

    public void setView(BarScannerFAQView view) {
        this.view = view;
        // Attaching a view starts a load at once, so each call to setView sends another request.
        initializeList(APICache.CACHE_ONERROR);
    }

    @Override public void resume() {}

    @Override public void pause() {}

    @Override
    public void destroy() {
        // Asks the use case to dispose its running work before the view reference is dropped.
        dataGetAdditionalInfo.dispose();
        this.view = null;
    }

    /**
     * Starts a load with a chosen cache mode; setView calls it with CACHE_ONERROR, and other
     * callers can pass another mode.
     */
    public void initializeList(int cache){
        this.showViewLoading();
        this.loadList(cache);
    }

    private void loadList(int cache){
        this.hideViewRetry();
        this.showViewLoading();
        this.getFAQList(cache);
    }

    private void showViewLoading(){
        if (this.view != null)
            this.view.showLoading();
    }

    private void hideViewLoading(){
        this.view.hideLoading();
    }

    private void showViewRetry(){
        this.view.showRetry();
    }

    private void hideViewRetry(){
        if (this.view != null)
            this.view.hideRetry();
    }

    private void showErrorMessage(DefaultErrorBundle errorBundle){
        if (this.view != null)
            this.view.showError(errorBundle.getErrorMessage(this.view.context()));
    }

    private void showCollectionInView(ArrayList<TAdditionalInfo> collection){
        if (this.view != null) {
            this.view.showFAQ(collection);
        }
    }

    private void getFAQList(int cache){
        // The same params object goes both to execute and into the observer.
        final DataGetAdditionalInfo.Params p = DataGetAdditionalInfo.Params.forRequest(cache);
        this.dataGetAdditionalInfo.execute(new ItemsListObserver(p), p);
    }

    /**
     * Maps the three Rx callbacks onto view states: onNext shows the items and hides loading,
     * onComplete hides loading, and onError hides loading, shows the message and offers retry.
     */
    private final class ItemsListObserver extends DisposableObserver<ArrayList<TAdditionalInfo>> {

        private final DataGetAdditionalInfo.Params params;

        public ItemsListObserver(DataGetAdditionalInfo.Params params){
            this.params = params;
        }

        @Override
        public void onComplete() {
            BarScannerFAQListPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            BarScannerFAQListPresenter.this.hideViewLoading();
            // DefaultErrorBundle turns the throwable into a message that is resolved with the
            // view's context.
            BarScannerFAQListPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            BarScannerFAQListPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(ArrayList<TAdditionalInfo> items) {
            BarScannerFAQListPresenter.this.showCollectionInView(items);
            BarScannerFAQListPresenter.this.hideViewLoading();
        }
    }
}
