/*
 * Lets a user ask for a one-time password to reset a forgotten password, either by phone number or
 * by email, chosen with a two-tab layout. onCreate binds views, injects dependencies and wires the
 * tab, text and keyboard listeners. The send button and the keyboard action both end in nextPage,
 * which checks the active tab's input, stores the login and confirmation type in reqParams and
 * runs the GetRequestOTPData request. The request observer reads reqParams back to open the
 * code-entry screen. reqParams survives recreation through the saved instance state, and
 * onActivityResult reacts to results from later screens.
 */
package ua.fenrolix.app.fenrolix2.view.activity.forgot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import org.apache.thrift.TException;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.GetRequestOTPData;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TConfirmationType;
import ua.fenrolix.app.fenrolix2.utils.SnackbarUtils;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.LoadDataView;
import ua.fenrolix.app.fenrolix2.view.activity.BaseLoadingActivity;

/**
 * Implements LoadDataView so this screen answers the shared loading, error and context calls;
 * showProgress and coordinatorLayout come from the inherited activity classes.
 */
public class ForgotActivity extends BaseLoadingActivity implements LoadDataView {

    /**
     * Filled by ForgotActivity_MembersInjector; it has no private modifier so that class, in the
     * same package, can assign it directly.
     */
    @Inject
    GetRequestOTPData getRequestOTPData;

    /**
     * Holds "login" and "type" (the TConfirmationType int value) of the latest valid submit; the
     * request observer reads them back, and they are saved across recreation.
     */
    private Bundle reqParams;

    /**
     * Tab position 0 means phone entry and position 1 means email; nextPage picks the input to
     * check from this position.
     */
    @BindView(R.id.tlEmailPhone)
    TabLayout tlEmailPhone;

    @BindView(R.id.ilForgotEmail)
    TextInputLayout ilForgotEmail;
    @BindView(R.id.ilForgotPhone)
    TextInputLayout ilForgotPhone;

    @BindView(R.id.etForgotEmail)
    EditText etForgotEmail;
    @BindView(R.id.etForgotPhone)
    EditText etForgotPhone;

    @BindView(R.id.vForgotEmail) View vForgotEmail;
    @BindView(R.id.vForgotPhone) View vForgotPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        App.getApplicationComponent().inject(this);

        // A fresh start gets an empty bundle; after recreation the saved one is used, so the login
        // and type of a pending request are kept.
        if (savedInstanceState == null) {
            reqParams = new Bundle();
        } else {
            reqParams = savedInstanceState.getBundle("reqParams");
        }

        tlEmailPhone.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows only the phone block and position 1 shows only the email block,
                // so one block is visible after a tab change.
                vForgotPhone.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                vForgotEmail.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        etForgotEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears a shown email error, so the error does not stay up while the
                // user corrects the address.
                ilForgotEmail.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The mask fixes the +380 prefix and groups nine more digits; a full entry such as +380
        // (12) 345-67-89 becomes 12 digits once nextPage strips the non-digits, which is the
        // length isValidPhone requires.
        final MaskedTextChangedListener maskedTextChangedListener = MaskedTextChangedListener.Companion.installOn(
                etForgotPhone, "+380 ([00]) [000]-[00]-[00]",
                new MaskedTextChangedListener.ValueListener() {
                    @Override public void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
                        Log.d("TAG", extractedValue);
                        Log.d("TAG", String.valueOf(maskFilled));
                    }
                }
        );
        // Shows the mask's placeholder as the hint, so the empty field displays the expected
        // format.
        etForgotPhone.setHint(maskedTextChangedListener.placeholder());
        TextView.OnEditorActionListener actionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Handles the custom action id and IME_NULL; both fields share this listener, and
                // nextPage submits whichever tab is active.
                if (i == R.id.action_login || i == EditorInfo.IME_NULL) {
                    // A null event comes from a soft-keyboard action; for key events only
                    // ACTION_DOWN submits, and returning true for the matching ACTION_UP as well
                    // stops that event from being handled again.
                    if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        nextPage();
                    }
                    return true;
                }
                return false;
            }
        };
        etForgotPhone.setOnEditorActionListener(actionListener);
        etForgotEmail.setOnEditorActionListener(actionListener);

    }

    @OnClick(R.id.action_back)
    void onBack(){
        // Hides the keyboard before leaving so it does not stay open over the previous screen.
        UtilsLib.hideSoftKeyboard(this);
        onBackPressed();
    }

    @OnClick(R.id.bForgotSendEmailPhone)
    void onNext() {
        nextPage();
    }

    private void nextPage() {
        UtilsLib.hideSoftKeyboard(this);
        // Keeps only digits and drops the mask's plus sign, spaces, brackets and dashes, e.g. +380
        // (12) 345-67-89 becomes 380123456789.
        final String phone = etForgotPhone.getText().toString().replaceAll("[^0-9]","");
        boolean valid = false;
        final String email = etForgotEmail.getText().toString();


        // Clears both errors first so a stale message from the other tab or an earlier attempt
        // does not remain after this check.
        ilForgotPhone.setError(null);
        ilForgotEmail.setError(null);

        // A new observer is built on each submit; it hands on the login and type of this attempt,
        // which the branch below puts into reqParams.
        DisposableObserver<Boolean> requestOtpObserver = new DisposableObserver<Boolean>() {
            @Override public void onComplete() {}

            @Override
            public void onError(Throwable e) {
                // Loading is hidden on every error, but only a TException produces a message;
                // other errors end without one.
                hideLoading();
                if (e != null && e instanceof TException) {
                    showError(new DefaultErrorBundle(e).getErrorMessage(context()));
                }
            }

            @Override
            public void onNext(Boolean result) {
                // A true result opens the code-entry screen with the login and type that were
                // stored before execute; false keeps the user here with a generic send error.
                if (result) {
                    navigator.navigateToForgotOTP(reqParams.getString("login"),
                            TConfirmationType.findByValue(reqParams.getInt("type")), context());
                } else {
                    showError(context().getString(R.string.err_send_otp));
                }
                hideLoading();
            }
        };

        // Loading is shown and reqParams is written only after the check passes, so invalid input
        // never starts a request or changes the stored login.
        if (tlEmailPhone.getSelectedTabPosition() == 0) {
            valid = isValidPhone(phone);
            if (valid) {
                showLoading();
                reqParams.putString("login",phone);
                // The type is stored as its int value so it fits in a Bundle; the observer turns
                // it back into the enum with findByValue.
                reqParams.putInt("type", TConfirmationType.PHONE.getValue());
                getRequestOTPData.execute(
                        requestOtpObserver,
                        GetRequestOTPData.Params.forRequest(phone,TConfirmationType.PHONE));
            } else {
                ilForgotPhone.setError(getString(R.string.wrong_phone_format));
            }
        } else {
            valid = isValidEmail(email);
            if (valid) {
                showLoading();
                reqParams.putString("login",email);
                reqParams.putInt("type", TConfirmationType.EMAL.getValue());
                getRequestOTPData.execute(
                        requestOtpObserver,
                        GetRequestOTPData.Params.forRequest(email,TConfirmationType.EMAL));
            } else {
                ilForgotEmail.setError(getString(R.string.err_set_email));
            }
        }
    }


    private boolean isValidPhone(String phone) {
        // Counts digits only after stripping: 380 plus the nine mask digits makes 12, so a partly
        // filled mask fails.
        return phone.length() == 12;
    }

    private boolean isValidEmail(String email) {
        // Rejects only null or empty text; any non-empty text passes.
        return !TextUtils.isEmpty(email);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the same saved key as onCreate, so both restores leave the same bundle in place.
        reqParams = savedInstanceState.getBundle("reqParams");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the login and type of the last submit so the observer still finds them after
        // recreation.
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
        // Null or empty messages are dropped, so an error bundle that yields no text shows
        // nothing.
        if (!TextUtils.isEmpty(message)) {
            SnackbarUtils.showSnackbarErr(this.context(), coordinatorLayout, message).show();
        }
    }

    @Override
    public Context context() {
        return this;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK under request code 103 moves on to the change-password screen; under 105 this
        // screen returns RESULT_OK to its own caller and closes. Any other code or result is
        // ignored.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            navigator.navigateToChangePassword(context());
        } else if (requestCode == 105 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
