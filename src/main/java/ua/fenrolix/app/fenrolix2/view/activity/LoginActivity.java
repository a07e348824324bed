/*
 * Shows a card-number and password sign-in form, checks it locally, and passes valid input to the
 * injected LoginPresenter, which answers through the LoginView callbacks. The login field carries
 * a +380 phone mask. attemptLogin strips everything but digits, then requires exactly 12 digits
 * and a non-empty password before calling the presenter. When the presenter calls loginComplete,
 * the main screen opens and this activity finishes; navigateToOTP sends the typed login to a
 * confirmation screen. Every activity result is forwarded to the presenter.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.presenter.LoginPresenter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TConfirmationType;
import ua.fenrolix.app.fenrolix2.utils.PreferenceHelper;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.LoginView;

/**
 * A login screen that offers login via card number/password.
 */
public class LoginActivity extends BaseLoadingActivity implements LoginView {

    private static final int RC_SIGN_IN = 102;
    private static final String INTENT_EXTRA_PARAM_LOGIN = "INTENT_EXTRA_PARAM_LOGIN";

    /**
     * Assigned by the component in onCreate; it must be set before setView is called on it.
     */
    @Inject
    LoginPresenter loginPresenter;


    // UI references.
    @BindView(R.id.login)
    EditText mLoginView;
    @BindView(R.id.password)
    EditText mPasswordView;

    @BindView(R.id.cbSavePassword)
    CheckBox cbSavePassword;

    private boolean isStarted;

    private Bundle pushdata;
    private boolean forResult;
    public static final String FOR_RESULT = "forResult";

    public static final int RESULT_CODE = 101;

    /**
     * The intent carries no extras, so onCreate reads forResult as false and pushdata as null.
     */
    public static Intent getCallingIntent(Context context){
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before loginPresenter.setView; otherwise the field is still null.
        App.getApplicationComponent().inject(this);
        setContentView(R.layout.activity_login);
        // Binding has to happen after setContentView and before the form fields are touched below.
        ButterKnife.bind(this);
        loginPresenter.setView(this);

        // Both extras are optional: a missing FOR_RESULT reads as false and a missing bundle as
        // null.
        forResult = getIntent().getBooleanExtra(FOR_RESULT, false);
        pushdata = getIntent().getBundleExtra("pushdata");


        findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden first so it does not stay open over the previous screen.
                UtilsLib.hideSoftKeyboard(LoginActivity.this);
                onBackPressed();
            }
        });


        // Set up the login form.
        final String lastLoginCard = PreferenceHelper.getLastLoginCard(LoginActivity.this);
        if (!TextUtils.isEmpty(lastLoginCard)) {
            mLoginView.setText(lastLoginCard);
        }

        mPasswordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Only the form's login action or IME_NULL (hardware Enter) submits; any other
                // action returns false and goes to default handling.
                if (id == R.id.action_login || id == EditorInfo.IME_NULL) {
                    // A hardware Enter sends both DOWN and UP with the same id, so only DOWN logs
                    // in. A soft-keyboard action has a null event and also logs in. Returning true
                    // consumes the UP as well.
                    if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        attemptLogin();
                    }
                    return true;
                }
                return false;
            }
        });


        // The mask shows "+380 (" followed by 2, 3, 2 and 2 digit slots. A filled field has 3 + 2
        // + 3 + 2 + 2 = 12 digits, which is the length isEmailValid requires.
        final MaskedTextChangedListener listener = MaskedTextChangedListener.Companion.installOn(
                mLoginView,
                "+380 ([00]) [000][00][00]",
                new MaskedTextChangedListener.ValueListener() {
                    @Override
                    public void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
                        // The callback only logs the extracted value and whether the mask is
                        // filled; validation happens in attemptLogin.
                        Log.d("TAG", extractedValue);
                        Log.d("TAG", String.valueOf(maskFilled));
                    }
                }
        );
        // The same listener is registered for focus changes so the mask can react when the field
        // gains or loses focus.
        mLoginView.setOnFocusChangeListener(listener);

        if(PreferenceHelper.getLastLoginCard(context())!=null)
            mLoginView.setText(PreferenceHelper.getLastLoginCard(context()));


    }

    @OnClick(R.id.email_sign_in_button)
    void onSignIn() {
        attemptLogin();
    }

    @OnClick(R.id.bForgot)
    void onForgot() {
        navigator.navigateToForgot(this);
    }

    @OnClick(R.id.bRegister)
    void onRegister() {
        navigator.navigateToRegister(this);
    }

    /**
     * Attempts to sign in the account specified by the login form.
     * If there are form errors (invalid card number, missing fields, etc.), the
     * errors are presented and no actual login attempt is made.
     */
    public void attemptLogin() {
        UtilsLib.hideSoftKeyboard(this);

        // Reset errors.
        mLoginView.setError(null);
        // Errors from the previous attempt are cleared so only the current problem is shown.
        mPasswordView.setError(null);

        // Store values at the time of the login attempt.
        String cardNum = mLoginView.getText().toString().replaceAll("[^0-9]", "");
        String password = mPasswordView.getText().toString();
        boolean cancel = false;
        View focusView = null;

        // Check for a valid card number, then for a non-empty password.
        if (!isEmailValid(cardNum)) {
            // The chain is else-if, so at most one field is flagged; password errors appear only
            // once the card number passes.
            mLoginView.setError(getString(R.string.error_invalid_cardnum));
            focusView = mLoginView;
            cancel = true;
        }
        else if (!isPasswordValid(password)) {
            mPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordView;
            cancel = true;
        }

        // focusView is never null here, because each branch that sets cancel also sets it.
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Only digits reach the presenter, and its reply arrives later through loginComplete
            // or navigateToOTP.
            loginPresenter.loginEmail(cardNum, password);
        }
    }

    /**
     * Despite the name, this counts only digits: any string of exactly 12 characters passes, and a
     * partly filled mask such as "38067" fails.
     */
    private boolean isEmailValid(String email) {
        return email.length() == 12;
    }

    private boolean isPasswordValid(String password) {
        return !TextUtils.isEmpty(password);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the presenter unfiltered, whatever the requestCode.
        loginPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void loginComplete() {
        navigator.navigateToMain(this, true);
        // Finishing removes the login screen, so pressing back on the main screen does not return
        // here.
        finish();
    }

    @Override
    public void navigateToOTP() {
        // Unlike attemptLogin, this sends the raw field text with the mask's symbols and spaces
        // still in it.
        String phone = mLoginView.getText().toString();
        navigator.navigateToForgotOTP(phone, TConfirmationType.PHONE, context());
    }
}
