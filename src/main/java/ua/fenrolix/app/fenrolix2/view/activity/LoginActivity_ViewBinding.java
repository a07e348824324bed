/*
 * Connects LoginActivity's annotated fields and click handlers to the inflated layout. It looks up
 * the three form widgets and three buttons in the given root view and fails if any is missing.
 * Each button gets a debouncing listener that calls the matching activity method. unbind reverses
 * everything, can run only once, and finishes by unbinding the base class.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * The sign-in button, kept so unbind can remove its listener.
   */
  private View view2131296529;

  /**
   * The forgot-password button, kept for unbind.
   */
  private View view2131296401;

  /**
   * The register button, kept for unbind.
   */
  private View view2131296414;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    // The description string goes into the error message if the id is missing or has the wrong
    // type.
    target.mLoginView = Utils.findRequiredViewAsType(source, R.id.login, "field 'mLoginView'", EditText.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordView'", EditText.class);
    target.cbSavePassword = Utils.findRequiredViewAsType(source, R.id.cbSavePassword, "field 'cbSavePassword'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.email_sign_in_button, "method 'onSignIn'");
    view2131296529 = view;
    // The debouncing listener ignores taps until the previous one has been handled, so a double
    // tap calls onSignIn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.bForgot, "method 'onForgot'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgot();
      }
    });
    view = Utils.findRequiredView(source, R.id.bRegister, "method 'onRegister'");
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail fast.
    this.target = null;

    target.mLoginView = null;
    target.mPasswordView = null;
    target.cbSavePassword = null;

    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;

    // The base bindings are released last, mirroring the constructor order.
    super.unbind();
  }
}
