/*
 * Binds the phone and email layouts and edit texts of RegistrationPage2Activity by id, and sends
 * debounced clicks on the next button to its onNext method. Each lookup fails at once if its view
 * is missing from the source tree. unbind clears the four fields, the button listener and then the
 * base bindings, and a second call throws.
 */
package ua.fenrolix.app.fenrolix2.view.activity.registration;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class RegistrationPage2Activity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound activity. unbind nulls it, which marks the bindings as cleared.
     */
    private RegistrationPage2Activity target;

    /**
     * The next button is not stored on the activity, so this reference is the only way unbind can
     * detach its listener.
     */
    private View bNextRegView;

    public RegistrationPage2Activity_ViewBinding(RegistrationPage2Activity target) {
        // Looks views up from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public RegistrationPage2Activity_ViewBinding(final RegistrationPage2Activity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.ilRegPhone = Utils.findRequiredViewAsType(source, R.id.ilRegPhone, "field 'ilRegPhone'", TextInputLayout.class);
        target.ilRegEmail = Utils.findRequiredViewAsType(source, R.id.ilRegEmail, "field 'ilRegEmail'", TextInputLayout.class);
        target.etRegPhone = Utils.findRequiredViewAsType(source, R.id.etRegPhone, "field 'etRegPhone'", EditText.class);
        target.etRegEmail = Utils.findRequiredViewAsType(source, R.id.etRegEmail, "field 'etRegEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bNextReg, "method 'onNext'");
        bNextRegView = view;
        // The debouncing listener ignores a click that arrives right after another, so one double
        // tap runs validation once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNext();
            }
        });
    }

    @Override
    public void unbind() {
        RegistrationPage2Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so any later unbind call fails at the guard above.
        this.target = null;

        target.ilRegPhone = null;
        target.ilRegEmail = null;
        target.etRegPhone = null;
        target.etRegEmail = null;

        bNextRegView.setOnClickListener(null);
        bNextRegView = null;

        // Base-class bindings are released only after this class's own fields and listener.
        super.unbind();
    }
}
