/*
 * Wires the action_shop button of OrderDoneActivity to onShop through a debouncing click listener
 * and removes that listener in unbind. No fields are bound on the activity; only the button is
 * kept, so that unbind can reach it.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class OrderDoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderDoneActivity target;

  private View view2131296358;

  @UiThread
  public OrderDoneActivity_ViewBinding(OrderDoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDoneActivity_ViewBinding(final OrderDoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A layout without an action_shop view makes binding fail here.
    view = Utils.findRequiredView(source, R.id.action_shop, "method 'onShop'");
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShop();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296358.setOnClickListener(null);
    view2131296358 = null;

    super.unbind();
  }
}
