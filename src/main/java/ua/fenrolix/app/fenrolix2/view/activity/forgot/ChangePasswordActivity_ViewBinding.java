/*
 * Connects ChangePasswordActivity's two password fields and its input layout to the layout views,
 * and wires the back and confirm buttons to onBack and onNext through debouncing click listeners.
 * unbind clears the fields, detaches both listeners and then the base bindings, and throws if
 * called a second time.
 */
package ua.fenrolix.app.fenrolix2.view.activity.forgot;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class ChangePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePasswordActivity target;

  /**
   * Kept so unbind can remove click listeners from views that have no activity field.
   */
  private View backView;
  private View forgotChangePasswordView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, naming the field in
    // the message.
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    target.etNewPasswordRe = Utils.findRequiredViewAsType(source, R.id.etNewPasswordRe, "field 'etNewPasswordRe'", EditText.class);
    target.ilNewPassword = Utils.findRequiredViewAsType(source, R.id.ilNewPassword, "field 'ilNewPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onBack'");
    backView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not run onBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // A quick double tap on the confirm button likewise starts only one validation and request.
    view = Utils.findRequiredView(source, R.id.bForgotСhangePassword, "method 'onNext'");
    forgotChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewPassword = null;
    target.etNewPasswordRe = null;
    target.ilNewPassword = null;

    backView.setOnClickListener(null);
    backView = null;
    forgotChangePasswordView.setOnClickListener(null);
    forgotChangePasswordView = null;

    // The base class's bindings are released after this class's own.
    super.unbind();
  }
}
