/*
 * Single-screen registration. It collects a phone number through a fixed +380 mask, a name and a
 * password, validates them in that order, and submits a TUser plus the password through the
 * injected DataRegCustomer observable. A returned session logs a registration analytics event,
 * sets RESULT_OK, stores the phone as the last login and shows a dialog whose dismissal opens the
 * main screen. A PreconditionException with key 337 shows a dialog offering to log in with that
 * number and clears the form on dismissal, while other TExceptions show a generic error. The
 * phone, name and password are kept in fields so the asynchronous callbacks can read them after
 * validation.
 */
package ua.fenrolix.app.fenrolix2.view.activity.registration;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.helper.Mask;
import com.redmadrobot.inputmask.model.CaretString;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import org.apache.thrift.TException;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.FirebaseCustomEvent;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.DataRegCustomer;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AuthSession;
import ua.fenrolix.app.fenrolix2.thrift.protocol.PreconditionException;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;
import ua.fenrolix.app.fenrolix2.utils.AlertUtils;
import ua.fenrolix.app.fenrolix2.utils.PreferenceHelper;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.activity.BaseLoadingActivity;

public class RegistrationNewActivity extends BaseLoadingActivity {
    @BindView(R.id.ilRegPhone)
    TextInputLayout ilRegPhone;
    @BindView(R.id.ilRegName)
    TextInputLayout ilRegName;
    @BindView(R.id.ilRegPassword)
    TextInputLayout ilRegPassword;
    @BindView(R.id.etRegPhone)
    EditText etRegPhone;
    @BindView(R.id.etRegName)
    EditText etRegName;
    @BindView(R.id.etRegPassword)
    EditText etRegPassword;
    @BindView(R.id.progress)
    View progress;
    /**
     * Set by the application component's inject call in onCreate; it is null until then.
     */
    @Inject DataRegCustomer dataRegCustomer;
    /**
     * The digits-only phone from the last submit. It is read by the error dialog and by
     * registrationDone.
     */
    private String f_phone;
    private String f_password;
    private String f_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_new);
        // Injection runs before binding and before any click can reach nextPage, which needs
        // dataRegCustomer.
        App.getApplicationComponent().inject(this);
        ButterKnife.bind(this);

        findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilsLib.hideSoftKeyboard(RegistrationNewActivity.this);
                RegistrationNewActivity.this.onBackPressed();
            }
        });
        etRegName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ilRegName.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etRegPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ilRegPassword.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The mask fixes the prefix 380 and takes two digits in brackets plus seven more, so a
        // filled field holds 3 + 9 = 12 digits.
        MaskedTextChangedListener listener = MaskedTextChangedListener.Companion.installOn(
                etRegPhone,
                "+380 ([00]) [000][00][00]",
                new MaskedTextChangedListener.ValueListener() {
                    @Override
                    public void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
                        // The phone error clears only once the mask is filled, unlike the name and
                        // password errors, which clear on any edit.
                        if (maskFilled) {
                            ilRegPhone.setError(null);
                        }
                    }
                }
        );
        // The listener returned by installOn also implements OnFocusChangeListener, and setting it
        // here lets the mask react when the field gains or loses focus.
        etRegPhone.setOnFocusChangeListener(listener);
    }

    @OnClick(R.id.bNextReg)
    void onNext() {
        nextPage();
    }


    private boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password);
    }

    private void nextPage() {
        // The keyboard is hidden before validation, so error messages and the loading view are not
        // covered.
        UtilsLib.hideSoftKeyboard(this);
        ilRegPhone.setError(null);
        ilRegName.setError(null);
        ilRegPassword.setError(null);
        // Removes every non-digit, so a filled mask gives 12 digits and a partial entry gives
        // fewer, which fails isValidPhone.
        f_phone = etRegPhone.getText().toString().replaceAll("[^0-9]","");
        // Each check returns at the first failing field, so only one error and one focus change
        // happen per submit.
        if (!isValidPhone(f_phone)) {
            ilRegPhone.setError(getString(R.string.wrong_phone_format));
            ilRegPhone.requestFocus();
            return;
        }
        f_name = etRegName.getText().toString();
        if (!isValidName(f_name)) {
            ilRegName.setError(getString(R.string.err_set_name));
            ilRegName.requestFocus();
            return;
        }
        f_password = etRegPassword.getText().toString();
        if (!isValidPassword(f_password)) {
            ilRegPassword.setError(getString(R.string.registration_error_valid_password));
            ilRegPassword.requestFocus();
            return;
        }
        // Only the name and phone come from input; surname, patronymic and email are sent as empty
        // strings.
        TUser user = new TUser();
        user.setName(f_name);
        user.setSurname("");
        user.setPatronymic("");
        user.setContactEmail("");
        user.setContactPhone(f_phone);
        // The loading view is hidden in both onNext and onError; onComplete leaves it alone.
        showLoading();
        dataRegCustomer.execute(new DisposableObserver<AuthSession>() {
            @Override
            public void onNext(AuthSession session) {
                hideLoading();
                registrationDone();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                if (e!=null) {
                    if (e instanceof TException) {
                        if (e instanceof PreconditionException) {
                            // The exception's message key is parsed as an integer to choose the
                            // case below.
                            int errorCode = Integer.parseInt(((PreconditionException)e).getErrorMessageKey());
                            switch (errorCode) {
                                case 337:
                                    // Re-applies the entry mask to the stored digits, so the
                                    // dialog shows the number in the same format the user typed.
                                    Mask mask = new Mask("+380 ([00]) [000][00][00]");
                                    Mask.Result result = mask.apply(new CaretString(f_phone, 0, new CaretString.CaretGravity.FORWARD(false)));
                                    String formattedPhone = result.getFormattedText().getString();
                                    AlertUtils.getInstance().showAlert(context(), false, getString(R.string.dlg_registration_title),
                                            getString(R.string.dlg_registration_currently_registered, formattedPhone),
                                            getString(R.string.str_btn_login), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The phone is stored before navigation, so it is
                                                    // already saved when the login screen starts.
                                                    PreferenceHelper.setLastLoginCard(context(), f_phone);
                                                    navigator.navigateToLogin(context(),false);
                                                }
                                            }, new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    // Runs when the dialog is dismissed: it empties all
                                                    // three fields and moves focus back to the phone.
                                                    clearForm();
                                                }
                                            });
                                    break;
                                default:
                                    showError(new DefaultErrorBundle(e).getErrorMessage(context()));
                                    break;
                            }
                        } else showError(new DefaultErrorBundle(e).getErrorMessage(context()));
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        }, DataRegCustomer.Params.forRequest(user, f_password, APICache.CACHE_ONERROR));
    }

    /**
     * Leaves f_phone, f_name and f_password as they were; only the visible fields are emptied.
     */
    private void clearForm() {
        etRegPhone.setText("");
        etRegName.setText("");
        etRegPassword.setText("");
        etRegPhone.requestFocus();
    }


    private boolean isValidName(String name) {
        return !TextUtils.isEmpty(name);
    }

    private boolean isValidPhone(String phone) {
        // Only length is checked, on the digits-only string; 12 matches a filled mask.
        return phone.length() == 12;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 103 with RESULT_OK finishes registration the same way a returned session does.
        if (requestCode == 103) {
            if (resultCode == RESULT_OK) {
                registrationDone();
            }
        }
    }

    private void registrationDone() {
        App.firebaseLogEvent(this, FirebaseCustomEvent.USER_REGISTRATION);
        // RESULT_OK is set before the dialog appears, so the caller receives it whenever this
        // activity finishes.
        setResult(RESULT_OK);
        PreferenceHelper.setLastLoginCard(context(), f_phone);
        // The dialog has no button action; its dismissal listener is what opens the main screen.
        AlertUtils.getInstance().showAlert(context(), false, getString(R.string.dlg_registration_title),
                getString(R.string.dlg_registration_text),
                getString(R.string.str_ok), null,
                dialog -> {
                    navigator.navigateToMain(context(),true);
                });
    }
}
