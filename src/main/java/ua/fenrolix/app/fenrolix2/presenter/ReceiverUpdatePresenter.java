package ua.fenrolix.app.fenrolix2.presenter;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.DataDeleteUserReceiver;
import ua.fenrolix.app.fenrolix2.data.DataUpdateUserReceiver;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;
import ua.fenrolix.app.fenrolix2.view.ReceiverEditView;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */
public class ReceiverUpdatePresenter implements Presenter {

    /**
     * Set twice: by the component inside the constructor, then again by the factory's get() after
     * construction, which replaces the first value.
     */
    @Inject
    ApplicationStore applicationStore;

    /**
     * Null before setView and after destroy; every helper below checks for null, so results that
     * arrive then are dropped.
     */
    private ReceiverEditView receiverEditView;

    private final DataUpdateUserReceiver dataUpdateUserReceiver;
    private final DataDeleteUserReceiver dataDeleteUserReceiver;

    /**
     * Constructor need some use cases to perform its job.
     *
     * @param updateUserReceiver a {@link DataUpdateUserReceiver} to save the receiver.
     * @param deleteUserReceiver a {@link DataDeleteUserReceiver} to delete the receiver.
     */
    @Inject
    public ReceiverUpdatePresenter(DataUpdateUserReceiver updateUserReceiver,
                           DataDeleteUserReceiver deleteUserReceiver) {
        this.dataUpdateUserReceiver = updateUserReceiver;
        this.dataDeleteUserReceiver = deleteUserReceiver;
        // Runs after both use-case fields are assigned, so those fields are already set during the
        // component injection.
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
        // Both use cases are disposed before the view is dropped; the null checks still cover any
        // callback that arrives later.
        this.dataUpdateUserReceiver.dispose();
        this.dataDeleteUserReceiver.dispose();
        this.receiverEditView = null;
    }

    public void setView(ReceiverEditView receiverEditView) {
        this.receiverEditView = receiverEditView;
    }

    /**
     * Initializes the presenter by showing the given receiver in the view.
     */
    public void initialize(TUserReceiver receiver) {
        // Renders straight away, so setView must come first or nothing is shown.
        showAddressInView(receiver);
    }

    private void showViewLoading() {
        if (this.receiverEditView!=null) {
            this.receiverEditView.showLoading();
        }
    }

    private void hideViewLoading() {
        if (this.receiverEditView!=null) {
            this.receiverEditView.hideLoading();
        }
    }

    private void showViewRetry() {
        if (this.receiverEditView!=null) {
            this.receiverEditView.showRetry();
        }
    }

    private void hideViewRetry() {
        if (this.receiverEditView!=null) {
            this.receiverEditView.hideRetry();
        }
    }

    /**
     * The message is built from the view's context, so it is produced only while a view is
     * attached.
     */
    private void showErrorMessage(DefaultErrorBundle errorBundle) {
        if (this.receiverEditView!=null) {
            String errorMessage = errorBundle.getErrorMessage(this.receiverEditView.context());
            this.receiverEditView.showError(errorMessage);
        }
    }

    private void showAddressInView(TUserReceiver receiver) {
        if (this.receiverEditView != null) {
            this.receiverEditView.renderReceiver(receiver);
        }
    }

    /**
     * Loading stays visible until the update observer gets a value or an error; completion alone
     * does not hide it.
     */
    public void saveReceiver(TUserReceiver receiver) {
        showViewLoading();
        this.dataUpdateUserReceiver.execute(new UserReceiverUpdateObserver(),
                DataUpdateUserReceiver.Params.forRequest(receiver));
    }

    /**
     * Loading stays visible until the delete observer gets a value or an error.
     */
    public void deleteReceiver(TUserReceiver receiver) {
        showViewLoading();
        this.dataDeleteUserReceiver.execute(new UserReceiverDeleteObserver(),
                DataDeleteUserReceiver.Params.forRequest(receiver));
    }

    private void addressDeleted(boolean result) {
        if (this.receiverEditView != null) {
            this.receiverEditView.receiverDeleted(result);
        }
    }

    private void addressSaved(boolean result) {
        if (this.receiverEditView != null) {
            this.receiverEditView.receiverSaved(result);
        }
    }

    /**
     * Save observer: on the first value it hides loading and reports a save to the view; on error
     * it shows a message but no retry view.
     */
    private final class UserReceiverUpdateObserver extends DisposableObserver<TUserReceiver> {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            ReceiverUpdatePresenter.this.hideViewLoading();
            ReceiverUpdatePresenter.this.showErrorMessage(new DefaultErrorBundle(e));
        }

        @Override
        public void onNext(TUserReceiver receiver) {
            ReceiverUpdatePresenter.this.hideViewLoading();
            ReceiverUpdatePresenter.this.addressSaved(true);

        }
    }

    /**
     * Delete observer: on a value it hides loading and reports the deletion; on error it shows a
     * message but no retry view.
     */
    private final class UserReceiverDeleteObserver extends DisposableObserver<Boolean> {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            ReceiverUpdatePresenter.this.hideViewLoading();
            ReceiverUpdatePresenter.this.showErrorMessage(new DefaultErrorBundle(e));
        }

        @Override
        public void onNext(Boolean result) {
            ReceiverUpdatePresenter.this.hideViewLoading();
            ReceiverUpdatePresenter.this.addressDeleted(true);
        }
    }

}
