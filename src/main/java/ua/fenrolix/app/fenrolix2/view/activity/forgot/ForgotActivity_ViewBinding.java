/*
 * Connects a ForgotActivity to its layout. The constructor looks up each view by id, assigns it to
 * the activity's fields and attaches click listeners that call onBack and onNext. unbind undoes
 * all of this, and the base class handles the views declared in the parent activity.
 */
package ua.fenrolix.app.fenrolix2.view.activity.forgot;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class ForgotActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgotActivity target;

  private View actionBackView;
  private View bForgotSendEmailPhoneView;

  public ForgotActivity_ViewBinding(ForgotActivity target) {
    // With no root given, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotActivity_ViewBinding(final ForgotActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups fail when an id is missing from the inflated layout or has a different
    // type, so the layout and the fields must match.
    target.ilForgotEmail = Utils.findRequiredViewAsType(source, R.id.ilForgotEmail, "field 'ilForgotEmail'", TextInputLayout.class);
    target.ilForgotPhone = Utils.findRequiredViewAsType(source, R.id.ilForgotPhone, "field 'ilForgotPhone'", TextInputLayout.class);
    target.etForgotEmail = Utils.findRequiredViewAsType(source, R.id.etForgotEmail, "field 'etForgotEmail'", EditText.class);
    target.etForgotPhone = Utils.findRequiredViewAsType(source, R.id.etForgotPhone, "field 'etForgotPhone'", EditText.class);
    target.tlEmailPhone = Utils.findRequiredViewAsType(source, R.id.tlEmailPhone, "field 'tlEmailPhone'", TabLayout.class);
    target.vForgotEmail = Utils.findRequiredView(source, R.id.vForgotEmail, "field 'vForgotEmail'");
    target.vForgotPhone = Utils.findRequiredView(source, R.id.vForgotPhone, "field 'vForgotPhone'");
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onBack'");
    actionBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not run onBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.bForgotSendEmailPhone, "method 'onNext'");
    bForgotSendEmailPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ilForgotEmail = null;
    target.ilForgotPhone = null;
    target.etForgotEmail = null;
    target.etForgotPhone = null;
    target.tlEmailPhone = null;
    target.vForgotEmail = null;
    target.vForgotPhone = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    bForgotSendEmailPhoneView.setOnClickListener(null);
    bForgotSendEmailPhoneView = null;

    super.unbind();
  }
}
