/*
 * Binds a ForgotOTPActivity to its layout: it looks up the code field and the reset button, makes
 * the button call onNext through a debouncing listener, and unbind clears the fields and the
 * listener.
 */
package ua.fenrolix.app.fenrolix2.view.activity.forgot;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class ForgotOTPActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgotOTPActivity target;

  private View bForgotResetPaswordView;

  public ForgotOTPActivity_ViewBinding(ForgotOTPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotOTPActivity_ViewBinding(final ForgotOTPActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etOtpCode = Utils.findRequiredViewAsType(source, R.id.etOtpCode, "field 'etOtpCode'", EditText.class);
    // One view serves both as the button the activity enables and disables and as the click target
    // for onNext.
    view = Utils.findRequiredView(source, R.id.bForgotResetPasword, "field 'bForgotResetPasword' and method 'onNext'");
    target.bForgotResetPasword = view;
    bForgotResetPaswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotOTPActivity target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOtpCode = null;
    target.bForgotResetPasword = null;

    bForgotResetPaswordView.setOnClickListener(null);
    bForgotResetPaswordView = null;

    super.unbind();
  }
}
