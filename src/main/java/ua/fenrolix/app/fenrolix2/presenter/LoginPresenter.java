/*
 * Runs the login screen. loginEmail shows the loading indicator and sends the email and password
 * through DataAuthEmailCustomer, and AuthObserver turns the result into either loginComplete or an
 * error message. onActivityResult also completes the login when certain child screens return
 * success, while onConnectionFailed only hides loading. setView attaches the view and then calls
 * initialize. destroy disposes dataAuth and dataAuthEmailCustomer and clears the view, after which
 * every view helper and loginComplete return without acting.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.FirebaseCustomEvent;
import ua.fenrolix.app.fenrolix2.data.DataAddUserDevice;
import ua.fenrolix.app.fenrolix2.data.DataAuthCustomer;
import ua.fenrolix.app.fenrolix2.data.DataAuthEmailCustomer;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AuthSession;
import ua.fenrolix.app.fenrolix2.view.LoginView;
import ua.fenrolix.app.fenrolix2.view.activity.LoginActivity;

public class LoginPresenter implements Presenter, PresenterLoader, GoogleApiClient.OnConnectionFailedListener {

    private final DataAuthCustomer dataAuth;
    private final DataAuthEmailCustomer dataAuthEmailCustomer;
    private final DataAddUserDevice dataAddUserDevice;
    private static final int RC_SIGN_IN = 9001;


    /**
     * Filled by the component's inject(this) in the constructor. When the presenter is built
     * through LoginPresenter_Factory, it is assigned again after construction.
     */
    @Inject
    ApplicationStore applicationStore;
    private LoginView view;

    @Inject
    public LoginPresenter(DataAuthCustomer dataAuth,
                          DataAuthEmailCustomer dataAuthEmailCustomer,
                          DataAddUserDevice dataAddUserDevice) {
        App.getApplicationComponent().inject(this);
        this.dataAuth = dataAuth;
        this.dataAuthEmailCustomer = dataAuthEmailCustomer;
        this.dataAddUserDevice = dataAddUserDevice;
    }

    /**
     * Takes the concrete LoginActivity and calls initialize only after the view is stored.
     */
    public void setView(LoginActivity view) {
        this.view = view;
        this.initialize();
    }

    @Override
    public void destroy() {
        this.dataAuth.dispose();
        this.dataAuthEmailCustomer.dispose();
        this.view = null;
    }


    @Override
    public void showViewLoading() {
        if (this.view != null)
            this.view.showLoading();
    }

    @Override
    public void hideViewLoading() {
        if (this.view != null)
            this.view.hideLoading();
    }

    @Override
    public void showErrorMessage(DefaultErrorBundle errorBundle) {
        // While no view is attached, neither the message nor the OTP navigation happens.
        if (this.view != null) {
            String errorMessage = errorBundle.getErrorMessage(this.view.context());
            this.view.showError(errorMessage);
            // 211: an OTP code has to be entered to finish the login
            if (errorBundle.getErrorID(this.view.context()) == 211)
                this.view.navigateToOTP();
        }
    }

    @Override
    public void showViewRetry() {
        if (this.view != null)
            this.view.showRetry();
    }

    @Override
    public void hideViewRetry() {
        if (this.view != null)
            this.view.hideRetry();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * A failed Google API connection only clears the loading indicator; no error text reaches the
     * view.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        this.hideViewLoading();
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A registration (104) or a confirmed phone code (103) with RESULT_OK completes the login;
        // every other result, such as a password reset (102), is ignored.
        if ((requestCode == 104 || requestCode == 103) && resultCode == Activity.RESULT_OK) {
            this.loginComplete();
        }

    }

    public void loginEmail(String email, String password) {
        this.showViewLoading();
        // Sends the two credentials with CACHE_NONE and CACHE_ONERROR as given. Loading stays
        // visible until AuthObserver's onError hides it; the onNext path completes the login
        // without hiding it.
        dataAuthEmailCustomer.execute(new AuthObserver(), DataAuthEmailCustomer.Params.forRequest(email, password, APICache.CACHE_NONE, APICache.CACHE_ONERROR));
    }



    /**
     * Does nothing once the view is gone. Otherwise it logs the USER_LOGIN analytics event with
     * the view's context, then tells the view.
     */
    private void loginComplete() {
        if (this.view == null)
            return;
        App.firebaseLogEvent(this.view.context(), FirebaseCustomEvent.USER_LOGIN);
        view.loginComplete();
    }

    private void initialize() {

    }


    /**
     * Receives the email login result. onComplete does nothing, so each outcome is handled in
     * onError or onNext.
     */
    private final class AuthObserver extends DisposableObserver<AuthSession> {

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
            LoginPresenter.this.hideViewLoading();
            // Wrapping the throwable lets showErrorMessage both show its text and check for error
            // ID 211.
            DefaultErrorBundle errorBundle = new DefaultErrorBundle(e);
            LoginPresenter.this.showErrorMessage(errorBundle);
        }

        @Override
        public void onNext(AuthSession authSession) {
            LoginPresenter.this.loginComplete();
        }
    }
}
