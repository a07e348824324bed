/*
 * Shows a four-digit confirmation code screen for the login passed in the intent. On first
 * creation it asks the server to send a code, and when the user submits it sends the entered code
 * for confirmation. Both calls go through injected use cases with RxJava observers. The observers
 * hide the progress indicator and show Thrift error messages in a snackbar. A confirmed session
 * closes the activity with RESULT_OK. The request bundle is kept across recreation through saved
 * state, and both use cases are disposed in onDestroy.
 */
package ua.fenrolix.app.fenrolix2.view.activity.registration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import org.apache.thrift.TException;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.GetRequestConfirmOTPData;
import ua.fenrolix.app.fenrolix2.data.GetRequestOTPData;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AuthSession;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TConfirmationType;
import ua.fenrolix.app.fenrolix2.utils.SnackbarUtils;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.LoadDataView;
import ua.fenrolix.app.fenrolix2.view.activity.BaseLoadingActivity;

public class RegistrationOTPActivity extends BaseLoadingActivity implements LoadDataView {
    @BindView(R.id.etOtpCode)
    EditText etOtpCode;
    @BindView(R.id.bForgotResetPasword)
    View bForgotResetPasword;

    @Inject
    GetRequestConfirmOTPData getRequestConfirmOTPData;
    @Inject
    GetRequestOTPData getRequestOTPData;

    //region data
    private String login;
    /**
     * Extras from the caller. They hold the login and the confirmation type that nextPage reads,
     * and they are saved across recreation.
     */
    private Bundle reqParams;
    //endregion data

    private DisposableObserver<AuthSession> confirmOtpObserver = new DisposableObserver<AuthSession>() {
        // One emitted session is enough: the activity reports RESULT_OK to its caller and closes.
        // The session object itself is not used here.
        @Override
        public void onNext(AuthSession session) {
            // Observable emitted a session
            hideLoading();

            setResult(Activity.RESULT_OK);
            finish();
        }

        @Override
        public void onError(Throwable e) {
            hideLoading();

            // Only Thrift exceptions produce a message. Any other error just hides the progress
            // indicator.
            if (e != null) {
                if (e instanceof TException) {
                    DefaultErrorBundle errorBundle = new DefaultErrorBundle((TException) e);
                    showError(errorBundle.getErrorMessage(context()));
                }
            }
        }

        @Override
        public void onComplete() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_otp);
        ButterKnife.bind(this);
        // Injection must come before the code below, which uses the injected use cases in this
        // same method.
        App.getApplicationComponent().inject(this);

        // On first creation the values come from the intent extras, so the caller must start this
        // activity with extras holding "login". After recreation they come from the saved bundle
        // instead.
        if (savedInstanceState == null) {
            reqParams = getIntent().getExtras();
            login = reqParams.getString("login");
        } else {
            reqParams = savedInstanceState.getBundle("reqParams");
            login = reqParams.getString("login");
        }

        // Submitting is enabled only at exactly four characters. For example, 1234 enables it,
        // while 123 or 12345 disables it.
        bForgotResetPasword.setEnabled(etOtpCode.getText().length() == 4);
        etOtpCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                bForgotResetPasword.setEnabled(etOtpCode.getText().length() == 4);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        TextView.OnEditorActionListener returnListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Reacts to the keyboard's action_login key or to Enter, which reports IME_NULL.
                // For a hardware key only the press submits, but the release is also consumed by
                // returning true.
                if (id == R.id.action_login || id == EditorInfo.IME_NULL) {
                    if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        nextPage();
                    }
                    return true;
                }
                return false;
            }
        };
        etOtpCode.setOnEditorActionListener(returnListener);

        // Runs on the first creation only, so recreation after rotation does not ask the server
        // to send a new code.
        if (savedInstanceState != null) {
            return;
        }
        // The indicator is hidden again in both onNext and onError of the observer below.
        showLoading();

        // Asks for a code to be sent by phone to the login. The Boolean result only ends the
        // loading state.
        getRequestOTPData.execute(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean success) {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                if (e != null) {
                    if (e instanceof TException) {
                        DefaultErrorBundle errorBundle = new DefaultErrorBundle((TException) e);
                        showError(errorBundle.getErrorMessage(context()));
                    }
                }
                hideLoading();
            }

            @Override
            public void onComplete() {
            }
        }, GetRequestOTPData.Params.forRequest(login, TConfirmationType.PHONE));
    }

    @OnClick(R.id.bForgotResetPasword)
    void onNext() {
        // Hides the keyboard before submitting. The editor-action path calls nextPage directly
        // without hiding it.
        UtilsLib.hideSoftKeyboard(this);

        nextPage();
    }

    private void nextPage() {
        String otp = etOtpCode.getText().toString();

        // The caller's "type" is read here, before the puts below overwrite it with PHONE. So this
        // request uses the original type, and any later attempt uses PHONE.
        TConfirmationType type = TConfirmationType.findByValue(reqParams.getInt("type"));

        showLoading();
        // Updates the bundle so that a state saved after this point holds the login and the PHONE
        // type.
        reqParams.putString("login", login);
        reqParams.putInt("type", TConfirmationType.PHONE.getValue());

        getRequestConfirmOTPData.execute(confirmOtpObserver, GetRequestConfirmOTPData.Params.forRequest(login, otp, type));
    }

    @Override
    protected void onDestroy() {
        // Both use cases are disposed before the superclass teardown. This covers the code request
        // from onCreate and any confirmation started in nextPage.
        getRequestOTPData.dispose();
        getRequestConfirmOTPData.dispose();
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate and re-reads the same saved bundle. The login field is not refreshed
        // here.
        reqParams = savedInstanceState.getBundle("reqParams");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("reqParams", reqParams);
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showProgress(false);
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showError(String message) {
        // Null or empty messages are dropped, so an error without text shows no snackbar.
        if (!TextUtils.isEmpty(message)) {
            SnackbarUtils.showSnackbarErr(context(), coordinatorLayout, message).show();
        }
    }

    @Override
    public Context context() {
        return this;
    }
}
