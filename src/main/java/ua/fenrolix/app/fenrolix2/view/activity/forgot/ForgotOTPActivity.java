/*
 * Takes the one-time code sent for a password reset and confirms it with GetRequestConfirmOTPData.
 * The login and confirmation type arrive in the launching intent's extras, which become reqParams
 * and are saved across recreation. The submit button is enabled only when the code has four
 * characters. The button and the keyboard action both call nextPage, and on success
 * confirmOtpObserver logs the reset, returns RESULT_OK and closes the screen.
 */
package ua.fenrolix.app.fenrolix2.view.activity.forgot;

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
import ua.fenrolix.app.fenrolix2.FirebaseCustomEvent;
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

public class ForgotOTPActivity extends BaseLoadingActivity implements LoadDataView {

    /**
     * Read from reqParams in onCreate and sent as the login with every confirm request.
     */
    private String login;
    /**
     * Starts as the intent's extras bundle, so it must carry "login" and "type"; after recreation
     * it is restored from saved state.
     */
    private Bundle reqParams;

    @Inject
    GetRequestConfirmOTPData getRequestConfirmOTPData;
    @Inject
    GetRequestOTPData getRequestOTPData;

    @BindView(R.id.etOtpCode) EditText etOtpCode;
    @BindView(R.id.bForgotResetPasword) View bForgotResetPasword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_otp);
        ButterKnife.bind(this);

        App.getApplicationComponent().inject(this);

        if (savedInstanceState == null) {
            reqParams = getIntent().getExtras();
            login = reqParams.getString("login");
        } else {
            reqParams = savedInstanceState.getBundle("reqParams");
            login = reqParams.getString("login");
        }

        // Sets the first enabled state from any text already in the field, because the watcher
        // below fires only on later edits.
        bForgotResetPasword.setEnabled(etOtpCode.getText().length() == 4);
        etOtpCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bForgotResetPasword.setEnabled(etOtpCode.getText().length() == 4);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        TextView.OnEditorActionListener actionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == R.id.action_login || i == EditorInfo.IME_NULL) {
                    // The keyboard path has no enabled state to rely on, so the four-character
                    // check is repeated here; returning true consumes the action even when the
                    // code is too short.
                    if (etOtpCode.getText().length() == 4 && (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                        nextPage();
                    }
                    return true;
                }
                return false;
            }
        };
        etOtpCode.setOnEditorActionListener(actionListener);

    }

    @OnClick(R.id.bForgotResetPasword)
    void onNext() {
        UtilsLib.hideSoftKeyboard(this);
        nextPage();
    }

    private void nextPage() {
        final String code = etOtpCode.getText().toString();
        // The type travels as an int, and findByValue turns it back into the enum that is sent
        // with the code.
        TConfirmationType type = TConfirmationType.findByValue(reqParams.getInt("type"));
        showLoading();
        // Writes back the same login and type it already holds, which keeps reqParams complete for
        // onSaveInstanceState.
        reqParams.putString("login",login);
        reqParams.putInt("type", type.getValue());
        getRequestConfirmOTPData.execute(
                confirmOtpObserver,
                GetRequestConfirmOTPData.Params.forRequest(login,code,type));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        reqParams = savedInstanceState.getBundle("reqParams");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("reqParams", reqParams);
    }

    @Override
    public void showLoading() {
        this.showProgress(true);
    }

    @Override
    public void hideLoading() {
        this.showProgress(false);
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            SnackbarUtils.showSnackbarErr(this.context(), coordinatorLayout, message).show();
        }
    }

    @Override
    public Context context() {
        return this;
    }

    /**
     * Created once with the activity and reused for every submit; it calls back into this
     * activity's loading, error and result methods.
     */
    private DisposableObserver<AuthSession> confirmOtpObserver = new DisposableObserver<AuthSession>() {
        @Override public void onComplete() {}

        @Override
        public void onError(Throwable e) {
            hideLoading();
            // Only a TException produces a message; other errors just hide the progress and leave
            // the user on this screen.
            if (e != null && e instanceof TException) {
                showError(new DefaultErrorBundle(e).getErrorMessage(context()));
            }
        }

        @Override public void onNext(AuthSession authSession) {
            // Logs the reset event before closing; RESULT_OK lets the screen that started this one
            // react to the success.
            App.firebaseLogEvent(ForgotOTPActivity.this, FirebaseCustomEvent.USER_RESET_PASSWORD);
            hideLoading();
            setResult(RESULT_OK);
            finish();
        }
    };
}
