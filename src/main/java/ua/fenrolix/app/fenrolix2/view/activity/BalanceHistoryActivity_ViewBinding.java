/*
 * Butter Knife binding for BalanceHistoryActivity. The constructor lets the base binding bind its
 * views, then looks up the list, the refresh layout and the title in the source view, and throws
 * if any of them is missing or has another type. The one-argument constructor uses the window's
 * decor view as the source. unbind clears these fields and then the base ones, and a second call
 * throws.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class BalanceHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BalanceHistoryActivity target;

  @UiThread
  public BalanceHistoryActivity_ViewBinding(BalanceHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceHistoryActivity_ViewBinding(BalanceHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvOrdersList = Utils.findRequiredViewAsType(source, R.id.rvOrdersList, "field 'rvOrdersList'", RecyclerView.class);
    target.srOrdersList = Utils.findRequiredViewAsType(source, R.id.srOrdersList, "field 'srOrdersList'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceHistoryActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind fails here instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrdersList = null;
    target.srOrdersList = null;
    target.tvTitle = null;

    super.unbind();
  }
}
