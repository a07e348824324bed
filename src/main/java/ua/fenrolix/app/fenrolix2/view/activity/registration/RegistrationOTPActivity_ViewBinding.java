/*
 * Binds the code field and the submit button of RegistrationOTPActivity by id, and sends debounced
 * button clicks to its onNext method. The button is also stored on the activity, which enables and
 * disables it as the code length changes. unbind clears both fields and the listener, and a second
 * call throws.
 */
package ua.fenrolix.app.fenrolix2.view.activity.registration;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class RegistrationOTPActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RegistrationOTPActivity target;

    private View bForgotResetPaswordView;

    public RegistrationOTPActivity_ViewBinding(RegistrationOTPActivity target) {
        // The decor view is the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RegistrationOTPActivity_ViewBinding(final RegistrationOTPActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.etOtpCode = Utils.findRequiredViewAsType(source, R.id.etOtpCode, "field 'etOtpCode'", EditText.class);
        // A single lookup serves both the field and the click handler, so the error text names
        // both if the id is missing.
        view = Utils.findRequiredView(source, R.id.bForgotResetPasword, "field 'bForgotResetPasword' and method 'onNext'");
        target.bForgotResetPasword = view;
        bForgotResetPaswordView = view;
        // Debouncing drops a click that follows another immediately, so onNext is not run twice
        // for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNext();
            }
        });
    }

    @Override
    public void unbind() {
        RegistrationOTPActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated unbind hits the guard above.
        this.target = null;

        target.etOtpCode = null;
        target.bForgotResetPasword = null;

        bForgotResetPaswordView.setOnClickListener(null);
        bForgotResetPaswordView = null;

        super.unbind();
    }
}
