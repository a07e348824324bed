package ua.fenrolix.app.fenrolix2.presenter;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.DataGetUserReceiversList;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;
import ua.fenrolix.app.fenrolix2.view.ReceiversListView;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */
public class ReceiversListPresenter implements Presenter {

    /**
     * Null before setView and after destroy; showViewLoading, hideViewRetry, showErrorMessage and
     * showCollectionInView check for that.
     */
    private ReceiversListView view;

    private final DataGetUserReceiversList dataGetUserReceiversList;

    /**
     * Constructor need some use cases to perform its job.
     *
     * @param dataGetUserReceiversList a {@link DataGetUserReceiversList} to get receivers list.
     */
    @Inject
    public ReceiversListPresenter(DataGetUserReceiversList dataGetUserReceiversList) {
        // Component injection runs before the use-case field is assigned.
        App.getApplicationComponent().inject(this);
        this.dataGetUserReceiversList = dataGetUserReceiversList;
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
        // The use case is disposed before the view reference is cleared.
        this.dataGetUserReceiversList.dispose();
        this.view = null;
    }

    public void setView(ReceiversListView view) {
        this.view = view;
    }

    /**
     * Arguments are passed unchanged to the request; from == 0 marks the first page.
     */
    public void initializeList(int from, int count, int id) {
        this.loadList(from, count, id);
    }

    private void loadList(int from, int count, int id) {
        getProductsList(from, count, id);
    }

    public void onItemClicked(TUserReceiver receiver) {
        this.view.viewReceiver(receiver);
    }

    private void showViewLoading() {
        if (this.view!=null) {
            this.view.showLoading();
        }
    }

    private void hideViewLoading() {
        view.hideLoading();
    }

    private void showViewRetry() {
        view.showRetry();
    }

    private void hideViewRetry() {
        if (this.view!=null) {
            this.view.hideRetry();
        }

    }

    private void showErrorMessage(DefaultErrorBundle errorBundle) {
        if (this.view!=null) {
            String errorMessage = errorBundle.getErrorMessage(this.view.context());
            this.view.showError(errorMessage);
        }
    }

    private void showCollectionInView(ArrayList<TUserReceiver> receiversCollection, boolean isFirstPage) {
        if (this.view != null) {
            this.view.renderList(receiversCollection, isFirstPage);
        }
    }

    /**
     * The observer gets the same params object as the request, so it can tell which page each
     * result belongs to.
     */
    private void getProductsList(int from, int count, int id) {
        DataGetUserReceiversList.Params params = DataGetUserReceiversList.Params.forRequest(from, count, id);
        this.dataGetUserReceiversList.execute(new ItemsListObserver(params), params);
    }

    /**
     * Renders every emitted list; loading is hidden only on completion or error, and an error also
     * shows the retry view.
     */
    private final class ItemsListObserver extends DisposableObserver<ArrayList<TUserReceiver>> {

        private final DataGetUserReceiversList.Params params;
        public ItemsListObserver(DataGetUserReceiversList.Params params) {
            this.params = params;
        }

        @Override
        public void onComplete() {
            ReceiversListPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            ReceiversListPresenter.this.hideViewLoading();
            ReceiversListPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            ReceiversListPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(ArrayList<TUserReceiver> products) {
            // With from 0 isFirstPage is true, and with from 20 it is false.
            ReceiversListPresenter.this.showCollectionInView(products, params.getFrom()==0);
        }
    }

}
