/*
 * Binds DialogShopRate's rating bar, submit view and four text views by id, and wires the submit
 * and close views to onRateSubmit and onCloseClick. Both click listeners are
 * DebouncingOnClickListener, which ignores a click that arrives while a previous one is still
 * being handled on the main thread. unbind clears the fields and listeners, and it may run only
 * once.
 */
package ua.fenrolix.app.fenrolix2.view.dialogs;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class DialogShopRate_ViewBinding implements Unbinder {
  private DialogShopRate target;

  /**
   * Kept so that unbind can detach the click listener from the submit view.
   */
  private View bRateSubmitView;
  /**
   * The close view has no field on the dialog; it is held only here so unbind can detach its
   * listener.
   */
  private View bDialogCloseView;

  @UiThread
  public DialogShopRate_ViewBinding(final DialogShopRate target, View source) {
    this.target = target;

    View view;
    target.rbHistory = Utils.findRequiredViewAsType(source, R.id.rbHistory, "field 'rbHistory'", RatingBar.class);
    // The submit view is both a field and a click target, so one lookup serves both, and the
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.bRateSubmit, "field 'bRateSubmit' and method 'onRateSubmit'");
    target.bRateSubmit = view;
    bRateSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateSubmit();
      }
    });
    target.tvBDate = Utils.findRequiredViewAsType(source, R.id.tvBDate, "field 'tvBDate'", TextView.class);
    target.tvBTime = Utils.findRequiredViewAsType(source, R.id.tvBTime, "field 'tvBTime'", TextView.class);
    target.tvBSum = Utils.findRequiredViewAsType(source, R.id.tvBSum, "field 'tvBSum'", TextView.class);
    target.tvBAddress = Utils.findRequiredViewAsType(source, R.id.tvBAddress, "field 'tvBAddress'", TextView.class);
    // bDialogClose is required only for its click method, so a missing id fails here during
    // binding.
    view = Utils.findRequiredView(source, R.id.bDialogClose, "method 'onCloseClick'");
    bDialogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    DialogShopRate target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbHistory = null;
    target.bRateSubmit = null;
    target.tvBDate = null;
    target.tvBTime = null;
    target.tvBSum = null;
    target.tvBAddress = null;

    // Listeners are removed so the views no longer call into the dialog after unbinding.
    bRateSubmitView.setOnClickListener(null);
    bRateSubmitView = null;
    bDialogCloseView.setOnClickListener(null);
    bDialogCloseView = null;
  }
}
