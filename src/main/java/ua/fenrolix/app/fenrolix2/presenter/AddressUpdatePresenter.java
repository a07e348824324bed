/*
 * Shows one address in an AddressEditView and saves or deletes it through two data calls.
 * initialize renders the address passed in. saveAddress and deleteAddress each show a loading
 * state and run their data call with an anonymous observer. On the first emitted value the
 * observer hides loading and tells the view the address was saved or deleted, while an error hides
 * loading and shows a message. Every view call goes through a helper that skips it when no view is
 * attached, since destroy disposes both data calls and drops the view.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.DataDeleteUserAddress;
import ua.fenrolix.app.fenrolix2.data.DataUpdateUserAddress;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;
import ua.fenrolix.app.fenrolix2.view.AddressEditView;

public class AddressUpdatePresenter implements Presenter {
    private AddressEditView addressEditView;
    private final DataUpdateUserAddress dataUpdateUserAddress;
    private final DataDeleteUserAddress dataDeleteUserAddress;
    /**
     * Set by the component inject call in the constructor and set again by the factory after
     * construction.
     */
    @Inject ApplicationStore applicationStore;

    @Inject
    public AddressUpdatePresenter(DataUpdateUserAddress dataUpdateUserAddress, DataDeleteUserAddress dataDeleteUserAddress) {
        this.dataUpdateUserAddress = dataUpdateUserAddress;
        this.dataDeleteUserAddress = dataDeleteUserAddress;
        // Sets the injected store field through the application-wide component.
        App.getApplicationComponent().inject(this);
    }

    public void setView(AddressEditView view) {
        this.addressEditView = view;
    }

    @Override
    public void destroy() {
        // Both calls are disposed because either a save or a delete may still be in flight when
        // the screen goes away.
        this.dataUpdateUserAddress.dispose();
        this.dataDeleteUserAddress.dispose();
        this.addressEditView = null;
    }

    public void initialize(TUserAddress address) {
        this.showAddressInView(address);
    }

    private void showViewLoading() {
        if (this.addressEditView != null)
            this.addressEditView.showLoading();
    }

    private void hideViewLoading() {
        if (this.addressEditView != null)
            this.addressEditView.hideLoading();
    }

    private void showViewRetry() {
        if (this.addressEditView != null)
            this.addressEditView.showRetry();
    }

    private void hideViewRetry() {
        if (this.addressEditView != null)
            this.addressEditView.hideRetry();
    }

    private void showErrorMessage(DefaultErrorBundle errorBundle) {
        if (this.addressEditView != null) {
            String errorMessage = errorBundle.getErrorMessage(this.addressEditView.context());
            this.addressEditView.showError(errorMessage);
        }
    }

    private void showAddressInView (TUserAddress address)  {
        if (this.addressEditView != null) {
            this.addressEditView.renderAddress(address);
        }
    }

    public void saveAddress(TUserAddress address) {
        this.showViewLoading();
        // Success is reported from onNext rather than onComplete, so the view learns the result as
        // soon as the updated address is emitted; the emitted address itself is not rendered.
        this.dataUpdateUserAddress.execute(new DisposableObserver<TUserAddress>() {
            @Override
            public void onNext(TUserAddress address) {
                hideViewLoading();
                addressSaved(true);
            }

            @Override
            public void onError(Throwable e) {
                hideViewLoading();
                AddressUpdatePresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            }

            // Nothing is needed here, because loading is already hidden in onNext or onError.
            @Override
            public void onComplete() {

            }
        }, DataUpdateUserAddress.Params.forRequest(address));
    }

    public void deleteAddress(TUserAddress address) {
        this.showViewLoading();
        // Same pattern as saving: the emitted Boolean is not inspected, and the view is told true
        // once any value arrives.
        this.dataDeleteUserAddress.execute(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                hideViewLoading();
                addressDeleted(true);
            }

            @Override
            public void onError(Throwable e) {
                hideViewLoading();
                AddressUpdatePresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onComplete() {

            }
        }, DataDeleteUserAddress.Params.forRequest(address));
    }

    private void addressDeleted(boolean success) {
        if (this.addressEditView != null)
            this.addressEditView.addressDeleted(success);
    }

    private void addressSaved(boolean success) {
        if (this.addressEditView != null)
            this.addressEditView.addressSaved(success);
    }

    @Override public void pause() {}

    @Override public void resume() {}
}
