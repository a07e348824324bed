/*
 * Loads a page of user addresses and passes the results to an attached AddressListView. A caller
 * attaches the view with setView and then calls initializeList, which builds request params and
 * runs the data call with an inner observer. The observer renders each emitted list, replacing the
 * shown list only when the page starts at offset zero. On error it hides loading, shows a message
 * and offers retry. The private view helpers skip their call when no view is attached, since
 * destroy disposes the data call and drops the view while results may still arrive.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.DataGetUserAddressList;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;
import ua.fenrolix.app.fenrolix2.view.AddressListView;

public class AddressListPresenter implements Presenter {
    /**
     * Set by setView and cleared by destroy; null means there is no screen to update, so results
     * that arrive later are dropped by the helpers.
     */
    private AddressListView view;
    private final DataGetUserAddressList dataGetUserAddressList;

    @Inject
    public AddressListPresenter(DataGetUserAddressList dataGetUserAddressList) {
        // Fills this object's injected members through the application-wide component before the
        // data call is stored.
        App.getApplicationComponent().inject(this);
        this.dataGetUserAddressList = dataGetUserAddressList;
    }

    public void setView(AddressListView view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        // Disposing first stops pending results, then the view is released so the presenter keeps
        // no reference to the screen.
        this.dataGetUserAddressList.dispose();
        this.view = null;
    }

    /**
     * Public entry for loading; from is the offset, limit the page size, and sort is passed on
     * unchanged.
     */
    public void initializeList(int from, int limit, int sort) {
        this.loadList(from, limit, sort);
    }

    private void loadList(int from, int limit, int sort) {
        this.getProductsList(from, limit, sort);
    }

    public void onItemClicked(TUserAddress selectedAddress) {
        this.view.viewAddress(selectedAddress);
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

    private void showCollectionInView (ArrayList<TUserAddress> collection, boolean clear)  {
        if (this.view != null) {
            this.view.renderList(collection, clear);
        }
    }

    private void getProductsList(int from, int limit, int sort) {
        // The same params object goes to the observer so it can later read the requested offset.
        DataGetUserAddressList.Params p = DataGetUserAddressList.Params.forRequest(from, limit, sort);
        this.dataGetUserAddressList.execute(new ItemsListObserver(p), p);
    }

    @Override public void pause() {}

    @Override public void resume() {}

    private final class ItemsListObserver extends DisposableObserver<ArrayList<TUserAddress>> {
        private final DataGetUserAddressList.Params params;

        public ItemsListObserver(DataGetUserAddressList.Params params) {
            this.params = params;
        }

        @Override
        public void onComplete() {
            AddressListPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            AddressListPresenter.this.hideViewLoading();
            AddressListPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            AddressListPresenter.this.showViewRetry();
        }

        @Override
        public void onNext(ArrayList<TUserAddress> collection) {
            // clear is true only for the first page: from 0 replaces the shown list, while from 20
            // appends the new items to it.
            AddressListPresenter.this.showCollectionInView(collection, params.getFrom()==0);
        }
    }
}
