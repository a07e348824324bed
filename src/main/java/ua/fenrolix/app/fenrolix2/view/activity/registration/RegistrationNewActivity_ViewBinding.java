/*
 * Binds the phone, name and password input layouts, their edit texts and a progress view to fields
 * of RegistrationNewActivity, and sends clicks on the next button to its onNext method. The
 * constructor looks up each view by id in the source view, and a missing view makes the lookup
 * fail at once. unbind undoes this: it clears every field and the click listener, and a second
 * call throws.
 */
package ua.fenrolix.app.fenrolix2.view.activity.registration;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class RegistrationNewActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private RegistrationNewActivity target;

    /**
     * The next button is not stored on the activity. This reference exists only so unbind can
     * detach its click listener.
     */
    private View bNextRegView;

    public RegistrationNewActivity_ViewBinding(RegistrationNewActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public RegistrationNewActivity_ViewBinding(final RegistrationNewActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.ilRegPhone = Utils.findRequiredViewAsType(source, R.id.ilRegPhone, "field 'ilRegPhone'", TextInputLayout.class);
        target.etRegPhone = Utils.findRequiredViewAsType(source, R.id.etRegPhone, "field 'etRegPhone'", EditText.class);
        target.ilRegName = Utils.findRequiredViewAsType(source, R.id.ilRegName, "field 'ilRegName'", TextInputLayout.class);
        target.etRegName = Utils.findRequiredViewAsType(source, R.id.etRegName, "field 'etRegName'", EditText.class);
        target.ilRegPassword = Utils.findRequiredViewAsType(source, R.id.ilRegPassword, "field 'ilRegPassword'", TextInputLayout.class);
        target.etRegPassword = Utils.findRequiredViewAsType(source, R.id.etRegPassword, "field 'etRegPassword'", EditText.class);
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        view = Utils.findRequiredView(source, R.id.bNextReg, "method 'onNext'");
        bNextRegView = view;
        // The debouncing listener ignores a click that comes right after another, so a quick
        // double tap calls onNext once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNext();
            }
        });
    }

    @Override
    public void unbind() {
        RegistrationNewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later unbind call hits the guard above.
        this.target = null;

        target.ilRegPhone = null;
        target.etRegPhone = null;
        target.ilRegName = null;
        target.etRegName = null;
        target.ilRegPassword = null;
        target.etRegPassword = null;
        target.progress = null;

        bNextRegView.setOnClickListener(null);
        bNextRegView = null;

        // The superclass's bindings are released last, after this class's own.
        super.unbind();
    }
}
