/*
 * Connects RegistrationPage3Activity's annotated fields to the views found under a source view,
 * and wires the bNextReg button to call onNext. Every view is looked up with a required lookup, so
 * a layout missing any of these ids fails at bind time instead of leaving a null field. unbind
 * reverses all of it: it clears the fields, detaches the click listener and then lets the base
 * binding clear its own state.
 */
package ua.fenrolix.app.fenrolix2.view.activity.registration;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class RegistrationPage3Activity_ViewBinding extends BaseActivity_ViewBinding {
	private RegistrationPage3Activity target;

	private View bNextRegView;

	public RegistrationPage3Activity_ViewBinding(RegistrationPage3Activity target) {
		// With no source given, the activity's window decor view is searched, which covers the
		// whole content layout.
		this(target, target.getWindow().getDecorView());
	}

	public RegistrationPage3Activity_ViewBinding(final RegistrationPage3Activity target, View source) {
		super(target, source);
		this.target = target;

		// find views
		target.ilRegPassword = Utils.findRequiredViewAsType(source, R.id.ilRegPassword, "field 'ilRegPassword'", TextInputLayout.class);
		target.ilRegRePassword = Utils.findRequiredViewAsType(source, R.id.ilRegRePassword, "field 'ilRegRePassword'", TextInputLayout.class);

		target.etRegPassword = Utils.findRequiredViewAsType(source, R.id.etRegPassword, "field 'etRegPassword'", EditText.class);
		target.etRegRePassword = Utils.findRequiredViewAsType(source, R.id.etRegRePassword, "field 'etRegRePassword'", EditText.class);
		target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
		// find ONCLICK views
		bNextRegView = Utils.findRequiredView(source, R.id.bNextReg, "method 'onNext'");
		// The debouncing listener suppresses rapid repeat clicks, so a double tap does not start
		// two registration requests.
		bNextRegView.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View view) {
				target.onNext();
			}
		});
	}

	@Override public void unbind() {
		RegistrationPage3Activity target = this.target;
		// target is nulled first, so a second unbind throws instead of touching released views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Free VIEWS references
		target.ilRegPassword = null;
		target.ilRegRePassword = null;
		target.etRegPassword = null;
		target.etRegRePassword = null;
		target.progress = null;

		// Free ONCLICK references
		bNextRegView.setOnClickListener(null);
		// The listener is removed before the reference is dropped, so the button no longer points
		// back at the activity.
		bNextRegView = null;

		super.unbind();
	}
}
