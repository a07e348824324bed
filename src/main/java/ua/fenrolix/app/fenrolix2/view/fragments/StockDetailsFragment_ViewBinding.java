/*
 * Points StockDetailsFragment's bound fields at views in the inflated layout and sends taps on
 * bt_retry to onButtonRetryClick. The constructor throws if a required id is missing or has the
 * wrong type. unbind clears the same fields and the listener, and can run only once.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class StockDetailsFragment_ViewBinding implements Unbinder {
  private StockDetailsFragment target;

  /**
   * Kept so unbind can remove the click listener from the retry button.
   */
  private View view7f0900ba;

  public StockDetailsFragment_ViewBinding(final StockDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.rvStockDetails = Utils.findRequiredViewAsType(source, R.id.rvStockDetails, "field 'rvStockDetails'", RecyclerView.class);
    target.srStock = Utils.findRequiredViewAsType(source, R.id.srStock, "field 'srStock'", SwipeRefreshLayout.class);
    target.rl_progress = Utils.findRequiredView(source, R.id.rl_progress, "field 'rl_progress'");
    target.rl_retry = Utils.findRequiredView(source, R.id.rl_retry, "field 'rl_retry'");
    view = Utils.findRequiredView(source, R.id.bt_retry, "method 'onButtonRetryClick'");
    view7f0900ba = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap starts only one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRetryClick();
      }
    });
  }

  @Override
  public void unbind() {
    StockDetailsFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStockDetails = null;
    target.srStock = null;
    target.rl_progress = null;
    target.rl_retry = null;

    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
  }
}
