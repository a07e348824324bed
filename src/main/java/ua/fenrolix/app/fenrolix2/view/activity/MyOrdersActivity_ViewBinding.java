/*
 * Binds MyOrdersActivity's view fields to the views with matching ids and wires the basket button
 * to onBasket, then undoes both in unbind. The one-argument constructor searches the window's
 * decor view, and the superclass binds the inherited fields first. Every lookup is required, so a
 * missing view makes binding fail with the given field description.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.utils.RBubbleItem;

public class MyOrdersActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyOrdersActivity target;

  /**
   * Holds the basket view so unbind can clear its click listener after the target's fields are
   * nulled.
   */
  private View view2131296339;

  @UiThread
  public MyOrdersActivity_ViewBinding(MyOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrdersActivity_ViewBinding(final MyOrdersActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvOrdersList = Utils.findRequiredViewAsType(source, R.id.rvOrdersList, "field 'rvOrdersList'", RecyclerView.class);
    target.srOrdersList = Utils.findRequiredViewAsType(source, R.id.srOrdersList, "field 'srOrdersList'", SwipeRefreshLayout.class);
    // The same view is both a field and a click target, so it is looked up once and then cast.
    View view = Utils.findRequiredView(source, R.id.action_basket, "field 'action_basket' and method 'onBasket'");
    target.action_basket = Utils.castView(view, R.id.action_basket, "field 'action_basket'", RBubbleItem.class);
    view2131296339 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling onBasket.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasket();
      }
    });
    target.tvBasketTotal = Utils.findRequiredViewAsType(source, R.id.tvBasketTotal, "field 'tvBasketTotal'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrdersActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrdersList = null;
    target.srOrdersList = null;
    target.action_basket = null;
    target.tvBasketTotal = null;
    target.tvTitle = null;

    view2131296339.setOnClickListener(null);
    view2131296339 = null;

    super.unbind();
  }
}
