/*
 * Collects and confirms a password as the third registration step, then sends it with the user
 * data gathered earlier to the API. The earlier values arrive as the launching intent's extras
 * Bundle, kept in regParams and carried through saved instance state, so nextPage can read the
 * keys name, sname, email and phone from it. nextPage validates the two fields, builds a TUser and
 * calls startRegisterNewUser off the main thread, handling the reply back on the main thread.
 * Either confirmation status opens the OTP screen; any other status goes straight to
 * registrationDone. registrationDone also runs when a result for request code 103 comes back as
 * RESULT_OK, so both paths end in the same dialog that leads to login.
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import org.apache.thrift.TException;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserStatus;
import ua.fenrolix.app.fenrolix2.utils.AlertUtils;
import ua.fenrolix.app.fenrolix2.utils.PreferenceHelper;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.activity.BaseLoadingActivity;

public class RegistrationPage3Activity extends BaseLoadingActivity {


	/**
	 * Layouts that display the error text for the two password fields; the text watchers below
	 * clear both whenever either field is edited.
	 */
	@BindView(R.id.ilRegPassword) TextInputLayout ilRegPassword;
	@BindView(R.id.ilRegRePassword) TextInputLayout ilRegRePassword;

	@BindView(R.id.etRegPassword) EditText etRegPassword;
	@BindView(R.id.etRegRePassword) EditText etRegRePassword;
	@BindView(R.id.progress) View progress;

	//=========================================================================
	private Bundle regParams;
	//=========================================================================

	@Override  protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registration_page3);
		//--------------------------------------------------
		ButterKnife.bind(this);
		//--------------------------------------------------
		if (savedInstanceState == null) {
			// On first creation the bundle is the intent's extras; after recreation it is the copy
			// that onSaveInstanceState stored under the key regParams.
			regParams = getIntent().getExtras();
		} else {
			regParams = savedInstanceState.getBundle("regParams");
		}
		//--------------------------------------------------
		findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
			// Hides the soft keyboard before leaving, then behaves exactly like the system back
			// key.
			@Override  public void onClick(View view) {
				UtilsLib.hideSoftKeyboard(RegistrationPage3Activity.this);
				onBackPressed();
			}
		});
		//--------------------------------------------------
		etRegRePassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			// The action_login id and IME_NULL both act like the Next button. Submission fires
			// only when event is null or on ACTION_DOWN, so a hardware Enter that sends down and
			// up submits once. Returning true consumes the action; any other id returns false and
			// keeps the default handling.
			@Override  public boolean onEditorAction(TextView view, int id, KeyEvent event) {
				switch(id) {
					case R.id.action_login:
					case EditorInfo.IME_NULL:
						if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
							nextPage();
						}
						return true;
				}
				return false;
			}
		});
		//--------------------------------------------------
		etRegRePassword.addTextChangedListener(new TextWatcher() {
			@Override  public void afterTextChanged(Editable s) {}
			@Override  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			// Any edit clears both errors, because the mismatch message concerns the pair of
			// fields rather than one of them.
			@Override  public void onTextChanged(CharSequence s, int start, int before, int count) {
				ilRegRePassword.setError(null);
				ilRegPassword.setError(null);
			}
		});
		//--------------------------------------------------
		etRegPassword.addTextChangedListener(new TextWatcher() {
			@Override  public void afterTextChanged(Editable s) {}
			@Override  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override  public void onTextChanged(CharSequence s, int start, int before, int count) {
				ilRegRePassword.setError(null);
				ilRegPassword.setError(null);
			}
		});
	}

	/**
	 * Reads the same key that onCreate already read from the saved state, so regParams holds the
	 * restored bundle either way.
	 */
	@Override  protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		regParams = savedInstanceState.getBundle("regParams");
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps the earlier steps' data across recreation; without it nextPage would have no name,
		// email or phone after a rotation.
		outState.putBundle("regParams", regParams);
	}

	//=========================================================================
	@OnClick(R.id.bNextReg)
	void onNext() {
		// Reached through the debouncing click listener that the view binding sets on bNextReg.
		nextPage();
	}
	//=========================================================================
	private boolean isValidPassword(String password)
	{
		// Only emptiness is checked, so any non-empty string passes, including a single space.
		return !TextUtils.isEmpty(password);
	}

	private void nextPage() {
		String pass = etRegPassword.getText().toString();
		String rePass = etRegRePassword.getText().toString();
		//--------------------------------------------------
		ilRegPassword.setError(null);
		// Old errors are cleared before validation so that only the current failure is shown.
		ilRegRePassword.setError(null);

		// The checks run in order and stop at the first failure. An empty password flags the first
		// field; otherwise, for example, "abc" against "abd" flags the confirmation field and
		// focuses its EditText.
		if (!isValidPassword(pass)) {
			ilRegPassword.setError(getString(R.string.registration_error_valid_password));
			ilRegPassword.requestFocus();
			return;
		}

		if (!pass.equals(rePass)) {
			ilRegRePassword.setError(getString(R.string.registration_error_valid_passwords));
			etRegRePassword.requestFocus();
			return;
		}

		//--------------------------------------------------
		TUser user = new TUser();
		// Fields come from the earlier steps' bundle; Bundle.getString returns null for a key that
		// is absent.
		user.setName(regParams.getString("name"));
		user.setSurname(regParams.getString("sname"));
		// Patronymic is always sent as an empty string.
		user.setPatronymic("");

		user.setContactEmail(regParams.getString("email"));
		user.setContactPhone(regParams.getString("phone"));
		//--------------------------------------------------
		showLoading();

		// The request runs on a new thread and the result is observed on the main thread, so
		// hideLoading, navigation and dialogs run on the UI thread.
		applicationStore.api.startRegisterNewUser(user, pass)
			.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new DefaultObserver<TUserStatus>() {
				@Override public void onNext(TUserStatus value) {
					hideLoading();
					// Both confirmation statuses open the OTP screen with the stored phone; every
					// other status completes registration immediately.
					if (value == TUserStatus.PHONE_CONFIRMATION_REQUIRE) {
						navigator.navigateToRegistrationOTP(regParams.getString("phone"), context());
					}
					else
					if (value == TUserStatus.EMAIL_CONFIRMATION_REQUIRE) {
						navigator.navigateToRegistrationOTP(regParams.getString("phone"), context());
					} else {
						registrationDone();
					}
				}
				@Override public void onError(Throwable e) {
					// The loading view is always hidden, but only a TException shows a message;
					// any other error ends silently.
					hideLoading();
					if(e != null && e instanceof TException) {
						showError(new DefaultErrorBundle(e).getErrorMessage(context()));
					}
				}
				@Override public void onComplete() {}
			});
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 103: result of the registration OTP screen
		if (requestCode == 103) {
			if (resultCode == RESULT_OK) {
				registrationDone();
			}
		}
	}

	private void registrationDone() {
		// Marks this activity's result as OK for its caller, then saves the phone as the last
		// login card before showing the dialog.
		setResult(RESULT_OK);
		PreferenceHelper.setLastLoginCard(context(), regParams.getString("phone"));
		//--------------------------------------------------
		AlertUtils.getInstance().showAlert(
			context(),
			false,
			getString(R.string.dlg_registration_title),
			getString(R.string.dlg_registration_text),
			getString(R.string.str_ok),
			v -> navigator.navigateToLogin(context(), true),
			d -> navigator.navigateToLogin(context(), true)
		);
	}

}
