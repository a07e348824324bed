/*
 * Finds StocksFragment's list and refresh layout in the inflated view and sends taps on button2 to
 * onButtonRetryClick. unbind clears those fields and the listener, and can run only once.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class StocksFragment_ViewBinding implements Unbinder {
  private StocksFragment target;

  /**
   * Kept so unbind can remove the click listener from button2.
   */
  private View view7f0900bb;

  public StocksFragment_ViewBinding(final StocksFragment target, View source) {
    this.target = target;

    View view;
    target.rvStocksList = Utils.findRequiredViewAsType(source, R.id.rvStocksList, "field 'rvStocksList'", RecyclerView.class);
    target.srStocksList = Utils.findRequiredViewAsType(source, R.id.srStocksList, "field 'srStocksList'", SwipeRefreshLayout.class);
    // No field holds button2, but the layout must still contain it, or findRequiredView throws.
    view = Utils.findRequiredView(source, R.id.button2, "method 'onButtonRetryClick'");
    view7f0900bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRetryClick();
      }
    });
  }

  @Override
  public void unbind() {
    StocksFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStocksList = null;
    target.srStocksList = null;

    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
  }
}
