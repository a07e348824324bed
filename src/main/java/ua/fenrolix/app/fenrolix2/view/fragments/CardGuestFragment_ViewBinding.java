/*
 * Wires the register and login buttons of a CardGuestFragment to its clickRegister and clickLogin
 * methods; no view fields are bound. The constructor requires both ids in the layout and stores
 * each button. unbind detaches both listeners once and throws if called again.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class CardGuestFragment_ViewBinding implements Unbinder {
  private CardGuestFragment target;

  private View view2131296354;

  private View view2131296346;

  @UiThread
  public CardGuestFragment_ViewBinding(final CardGuestFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_register, "method 'clickRegister'");
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_login, "method 'clickLogin'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulls target in place rather than through a local copy, with the same effect: a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
  }
}
