/*
 * Collects the phone number and email on the second registration step. The entries are checked
 * when the user taps next or presses the keyboard action on the email field. Valid values are
 * added to the bundle received from the previous step, which is passed on to page three. The
 * bundle survives recreation through saved state. When page three reports success under request
 * code 104, this screen also finishes with RESULT_OK, passing the result back down the chain.
 */
package ua.fenrolix.app.fenrolix2.view.activity.registration;

import android.app.Activity;
import android.content.Intent;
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

import com.google.android.material.textfield.TextInputLayout;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity;

public class RegistrationPage2Activity extends BaseActivity {
    @BindView(R.id.ilRegPhone)
    TextInputLayout ilRegPhone;
    @BindView(R.id.ilRegEmail)
    TextInputLayout ilRegEmail;
    @BindView(R.id.etRegPhone)
    EditText etRegPhone;
    @BindView(R.id.etRegEmail)
    EditText etRegEmail;

    //region data
    private Bundle regParams;
    //endregion data

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_page2);
        ButterKnife.bind(this);

        // The previous step must start this activity with extras. On recreation the saved copy is
        // used instead, and it may already hold phone and email.
        if (savedInstanceState == null) {
            regParams = getIntent().getExtras();
        } else {
            regParams = savedInstanceState.getBundle("regParams");
        }

        // The keyboard is hidden before going back so that it does not stay open over the previous
        // screen.
        findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilsLib.hideSoftKeyboard(RegistrationPage2Activity.this);
                onBackPressed();
            }
        });
        TextView.OnEditorActionListener returnListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Enter (IME_NULL) or action_login on the email field submits on key press only,
                // and the release is also consumed.
                if (id == R.id.action_login || id == EditorInfo.IME_NULL) {
                    if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        nextPage();
                    }
                    return true;
                }
                return false;
            }
        };
        etRegEmail.setOnEditorActionListener(returnListener);

        MaskedTextChangedListener.ValueListener listener = new MaskedTextChangedListener.ValueListener() {
            @Override
            public void onTextChanged(boolean b, String s, String s1) {
                // b is the mask's "filled" flag, so the phone error is cleared only once a
                // complete number has been entered.
                if (b) {
                    ilRegPhone.setError(null);
                }
            }
        };
        // The mask fixes the +380 prefix and takes nine digits. For example, typing 671234567
        // shows +380 (67) 123-45-67. The true argument turns on autocompletion of the fixed
        // characters.
        MaskedTextChangedListener maskedPhone = new MaskedTextChangedListener(
                "+380 ([00]) [000]-[00]-[00]",
                true,
                etRegPhone,
                null,
                listener
        );
        etRegPhone.addTextChangedListener(maskedPhone);
        // The hint shows the mask's placeholder so the expected format is visible before typing.
        etRegPhone.setHint(maskedPhone.placeholder());
        etRegEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ilRegEmail.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        regParams = savedInstanceState.getBundle("regParams");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("regParams", regParams);
    }

    @OnClick(R.id.bNextReg)
    void onNext() {
        nextPage();
    }

    private void nextPage() {
        String phone = etRegPhone.getText().toString();
        // Keeps only digits, so +380 (67) 123-45-67 becomes 380671234567, which is twelve digits.
        phone = phone.replaceAll("[^0-9]", "");

        String email = etRegEmail.getText().toString();
        // Errors from the previous attempt are cleared so that only this attempt's failure is
        // shown.
        ilRegPhone.setError(null);
        ilRegEmail.setError(null);

        // The phone is checked first. If both values are wrong, only the phone error appears and
        // takes focus.
        if (!isValidPhone(phone)) {
            ilRegPhone.setError(getString(R.string.wrong_phone_format));
            ilRegPhone.requestFocus();
        } else if (!isValidEmail(email)) {
            ilRegEmail.setError(getString(R.string.err_set_email));
            ilRegEmail.requestFocus();
        } else {
            // The values are added to the incoming bundle, so page three gets the earlier steps'
            // data along with these two.
            regParams.putString("phone", phone);
            regParams.putString("email", email);

            navigator.navigateToRegisterPage3(this, regParams);
        }
    }

    // Digits only, country code 380 included
    private boolean isValidPhone(String phone) {
        int length = phone.length();

        // Only the length is checked. 380671234567 passes, and an incomplete mask such as +380
        // (67) 123 gives 8 digits and fails.
        return length == 12;
    }

    private boolean isValidEmail(String email) {
        // Requires a non-empty value containing @, so user@mail passes and usermail fails.
        return !TextUtils.isEmpty(email) && email.contains("@");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK returned under request code 104 closes this screen. Any other code, or
        // a cancelled result, leaves it open.
        if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
