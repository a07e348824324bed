/*
 * Assigns RegistrationActivity's two TextInputLayout fields and two EditText fields from its
 * layout, and wires the bNextReg view to onNext through a debouncing click listener.
 * ButterKnife.bind in the activity creates this binding. unbind reverses it: it nulls the four
 * fields, removes the click listener and then calls the base unbind.
 */
package ua.fenrolix.app.fenrolix2.view.activity.registration;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class RegistrationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegistrationActivity target;

  private View bNextRegView;

  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // The window's decor view is the lookup root, covering the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four views.
    target.ilRegName = Utils.findRequiredViewAsType(source, R.id.ilRegName, "field 'ilRegName'", TextInputLayout.class);
    target.ilRegSName = Utils.findRequiredViewAsType(source, R.id.ilRegSName, "field 'ilRegSName'", TextInputLayout.class);
    target.etRegName = Utils.findRequiredViewAsType(source, R.id.etRegName, "field 'etRegName'", EditText.class);
    target.etRegSName = Utils.findRequiredViewAsType(source, R.id.etRegSName, "field 'etRegSName'", EditText.class);
    View view;
    // onNext is package-private in the activity, so this binding must stay in the same package to
    // call it.
    view = Utils.findRequiredView(source, R.id.bNextReg, "method 'onNext'");
    bNextRegView = view;
    // A debouncing listener ignores quick repeat taps, so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    // Guards against a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ilRegName = null;
    target.ilRegSName = null;
    target.etRegName = null;
    target.etRegSName = null;

    // The listener is removed so the view no longer holds a reference to the activity.
    bNextRegView.setOnClickListener(null);
    bNextRegView = null;

    super.unbind();
  }
}
