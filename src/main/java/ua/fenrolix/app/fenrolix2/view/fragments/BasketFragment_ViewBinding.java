/*
 * Connects a BasketFragment's view fields and retry button to the inflated layout, and undoes that
 * on unbind. The constructor looks up each view by id and installs a click listener on bt_retry
 * that calls onButtonRetryClick. unbind clears the fields and detaches that listener, and it may
 * be called only once.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class BasketFragment_ViewBinding implements Unbinder {
  private BasketFragment target;

  /**
   * Holds the retry button so unbind can remove its listener after the target has been released.
   */
  private View view2131296442;

  @UiThread
  public BasketFragment_ViewBinding(final BasketFragment target, View source) {
    this.target = target;

    View view;
    target.rvStockDetails = Utils.findRequiredViewAsType(source, R.id.rvStockDetails, "field 'rvStockDetails'", RecyclerView.class);
    target.srStock = Utils.findRequiredViewAsType(source, R.id.srStock, "field 'srStock'", SwipeRefreshLayout.class);
    target.rl_progress = Utils.findRequiredView(source, R.id.rl_progress, "field 'rl_progress'");
    target.rl_retry = Utils.findRequiredView(source, R.id.rl_retry, "field 'rl_retry'");
    // findRequiredView throws if the layout lacks the id, so fragment_stock_details must contain
    // every bound view.
    view = Utils.findRequiredView(source, R.id.bt_retry, "method 'onButtonRetryClick'");
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRetryClick();
      }
    });
  }

  @Override
  public void unbind() {
    BasketFragment target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind call fail here
    // instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStockDetails = null;
    target.srStock = null;
    target.rl_progress = null;
    target.rl_retry = null;

    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
