/*
 * Lets the user set a new password from two fields. The first must be non-empty and the second
 * must match it. A valid pair is sent through dataChangePassword with an observer: success logs
 * out the current session, sets RESULT_OK and shows an alert whose button or dismissal finishes
 * the activity. A TException failure is shown as a snackbar. The loading indicator is turned on
 * before the request and off on error.
 */
package ua.fenrolix.app.fenrolix2.view.activity.forgot;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import org.apache.thrift.TException;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.DataChangePassword;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AuthSession;
import ua.fenrolix.app.fenrolix2.utils.AlertUtils;
import ua.fenrolix.app.fenrolix2.utils.SnackbarUtils;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.LoadDataView;
import ua.fenrolix.app.fenrolix2.view.activity.BaseLoadingActivity;

public class ChangePasswordActivity extends BaseLoadingActivity implements LoadDataView {

	@BindView(R.id.etNewPassword) EditText etNewPassword;
	@BindView(R.id.etNewPasswordRe) EditText etNewPasswordRe;
	@BindView(R.id.ilNewPassword) TextInputLayout ilNewPassword;


	@Inject DataChangePassword dataChangePassword;

	/**
	 * Saved into and restored from instance state under the key "reqParams".
	 */
	private Bundle reqParams;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_password);
		// Injection happens before view binding, so dataChangePassword and the base class's
		// applicationStore are present before any handler can run.
		App.getApplicationComponent().inject(this);
		ButterKnife.bind(this);

		TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
			@Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// actionId 0 is IME_NULL, sent for a hardware Enter key. Acting only on
				// ACTION_DOWN, or on a null event from a soft keyboard, keeps a key press and its
				// release from submitting twice. Returning true consumes the action.
				if (actionId == R.id.action_login || actionId == 0) {
					if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
						nextPage();
					}
					return true;
				}
				return false;
			}
		};

		etNewPasswordRe.setOnEditorActionListener(onEditorActionListener);
	}

	@OnClick(R.id.action_back)
	void onBack() {
		UtilsLib.hideSoftKeyboard(this);
		onBackPressed();
	}

	@OnClick(R.id.bForgotСhangePassword)
	void onNext() {
		UtilsLib.hideSoftKeyboard(this);
		nextPage();
	}


	/**
	 * The checks run in order. An empty first field reports error1 even if both fields match, and
	 * "abc" with "abd" reports error2. Only a non-empty matching pair starts the request.
	 */
	private void nextPage() {
		String newPass = etNewPassword.getText().toString();
		String newPassRe = etNewPasswordRe.getText().toString();
		if (!isValidPassword(newPass)) {
			showError(getString(R.string.change_password_error1));
		} else if (!newPass.equals(newPassRe)) {
			showError(getString(R.string.change_password_error2));
		} else {
			DisposableObserver<AuthSession> subscriber = new DisposableObserver<AuthSession>() {
				@Override public void onComplete() {
				}

				@Override public void onError(Throwable e) {
					hideLoading();
					// Only Thrift exceptions produce a message. Other errors just hide the loading
					// indicator.
					if (e != null && e instanceof TException) {
						showError(new DefaultErrorBundle(e).getErrorMessage(context()));
					}
				}

				@Override public void onNext(AuthSession session) {
					// The current session is logged out on success before the result and alert are
					// shown.
					applicationStore.getCurrentSession().logOut();
					setResult(RESULT_OK);
					AlertUtils.getInstance().showAlert(context(), false,
							getString(R.string.dlg_change_pass_title),
							getString(R.string.dlg_change_pass_text),
							getString(R.string.str_ok),
							(view -> finish()),
							(DialogInterface dialog) -> finish()
					);
				}
			};
			// The indicator is shown before execute so it is already visible if the observer
			// reports back quickly.
			showLoading();
			dataChangePassword.execute(subscriber, DataChangePassword.Params.forRequest(newPass));
		}
	}

	private boolean isValidPassword(String pass) {
		// TextUtils.isEmpty is true for null or length 0, so any non-empty string, including
		// spaces, passes.
		return !TextUtils.isEmpty(pass);
	}


	@Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		// getBundle yields null if nothing was stored under the key.
		reqParams = savedInstanceState.getBundle("reqParams");
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBundle("reqParams", reqParams);
	}


	@Override public void showLoading() {
		showProgress(true);
	}

	@Override public void hideLoading() {
		showProgress(false);
	}

	@Override public void hideRetry() {
	}

	@Override public void showRetry() {
	}

	@Override public void showError(String message) {
		// Null or empty messages produce no snackbar.
		if (!TextUtils.isEmpty(message))
			SnackbarUtils.showSnackbarErr(context(), coordinatorLayout, message).show();
	}

	@Override public Context context() {
		return this;
	}

}
