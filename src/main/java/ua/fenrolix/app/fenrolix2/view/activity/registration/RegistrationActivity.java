/*
 * First step of a registration flow. It collects a first name and a surname, checks that both are
 * non-empty, and passes them in a Bundle to the next registration page through the navigator. The
 * Bundle regParams carries state between steps: it is created empty on first launch, restored from
 * saved state otherwise, and written back in onSaveInstanceState. Editing a field clears that
 * field's error, and both the surname editor action and the next button run the same check. When a
 * result for request code 104 comes back with RESULT_OK, this activity returns RESULT_OK to its
 * own caller and closes.
 */
package ua.fenrolix.app.fenrolix2.view.activity.registration;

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

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity;

public class RegistrationActivity extends BaseActivity {
    @BindView(R.id.ilRegName)
    TextInputLayout ilRegName;
    @BindView(R.id.ilRegSName)
    TextInputLayout ilRegSName;
    @BindView(R.id.etRegName)
    EditText etRegName;
    @BindView(R.id.etRegSName)
    EditText etRegSName;
    /**
     * Holds this page's values under the keys name and sname, and survives recreation under the
     * key regParams.
     */
    private Bundle regParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            regParams = new Bundle();
        } else {
            // Restored here and again in onRestoreInstanceState, which runs after onCreate and
            // reads the same key.
            regParams = savedInstanceState.getBundle("regParams");
        }

        findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soft keyboard is hidden first, then the normal back handling runs.
                UtilsLib.hideSoftKeyboard(RegistrationActivity.this);
                RegistrationActivity.this.onBackPressed();
            }
        });

        etRegName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the name error as soon as the user types, so a message from the last
                // check does not stay on screen.
                ilRegName.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etRegSName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same as for the name field: any edit to the surname removes its error.
                ilRegSName.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etRegSName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the custom action_login id or IME_NULL, which Android sends for
                // an Enter key press. Any other action returns false and is left to the system.
                if (actionId == R.id.action_login || actionId == EditorInfo.IME_NULL) {
                    // An Enter key press arrives as a down event and then an up event. Acting only
                    // on down, or when no event is given, keeps one press from calling nextPage
                    // twice, while true is still returned so the up event is consumed as well.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        nextPage();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.bNextReg)
    void onNext() {
        nextPage();
    }

    private void nextPage() {
        String name = etRegName.getText().toString();
        String sName = etRegSName.getText().toString();
        // Both errors are cleared first, so only the result of this check is shown.
        ilRegName.setError(null);
        ilRegSName.setError(null);
        boolean res = true;
        // Because of the else-if, only the first failing field gets an error and focus; if both
        // are empty, only the name is marked.
        if (!isValidName(name)) {
            ilRegName.setError(getString(R.string.err_set_name));
            ilRegName.requestFocus();
            res = false;
        } else if (!isValidSName(sName)) {
            ilRegSName.setError(getString(R.string.err_set_sname));
            ilRegSName.requestFocus();
            res = false;
        }
        if (res) {
            // These puts overwrite any earlier values under the same keys, for example after the
            // user comes back and edits.
            regParams.putString("name", name);
            regParams.putString("sname", sName);
            navigator.navigateToRegisterPage2(RegistrationActivity.this, regParams);
        }
    }

    private boolean isValidName(String name) {
        // TextUtils.isEmpty rejects null and the empty string; whitespace-only text such as " "
        // passes.
        return !TextUtils.isEmpty(name);
    }

    private boolean isValidSName(String name) {
        // Same rule as isValidName: any non-empty text is accepted.
        return !TextUtils.isEmpty(name);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 104 together with RESULT_OK closes this page; other request codes, or a
        // cancelled result, leave it open.
        if (requestCode == 104) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
