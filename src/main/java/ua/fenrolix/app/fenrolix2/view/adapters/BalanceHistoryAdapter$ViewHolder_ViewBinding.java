/*
 * Wires the views of one balance-history row into the fields of BalanceHistoryAdapter.ViewHolder
 * and routes taps on the rate button to the holder's onDoRateClick. The constructor finds each
 * view by id in the inflated row and throws if any id is missing from the layout. unbind reverses
 * this by nulling the holder's fields and detaching the click listener, and it may be called only
 * once.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class BalanceHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BalanceHistoryAdapter.ViewHolder target;

  /**
   * Kept apart from the holder's field so that unbind can still reach the button to detach its
   * listener after target.bDoRate has been nulled.
   */
  private View bDoRateView;

  public BalanceHistoryAdapter$ViewHolder_ViewBinding(final BalanceHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.vBHeaderPanel = Utils.findRequiredView(source, R.id.vBHeaderPanel, "field 'vBHeaderPanel'");
    view = Utils.findRequiredView(source, R.id.bDoRate, "field 'bDoRate' and method 'onDoRateClick'");
    target.bDoRate = view;
    bDoRateView = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive in quick succession, so
    // one burst of taps reaches onDoRateClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDoRateClick(clickedView);
      }
    });
    target.rbHistory = Utils.findRequiredViewAsType(source, R.id.rbHistory, "field 'rbHistory'", RatingBar.class);
    target.tvSName = Utils.findRequiredViewAsType(source, R.id.tvSName, "field 'tvSName'", TextView.class);
    target.tvBDate = Utils.findRequiredViewAsType(source, R.id.tvBDate, "field 'tvBDate'", TextView.class);
    target.tvBSum = Utils.findRequiredViewAsType(source, R.id.tvBSum, "field 'tvBSum'", TextView.class);
    target.tvBAddress = Utils.findRequiredViewAsType(source, R.id.tvBAddress, "field 'tvBAddress'", TextView.class);
    target.tvBAddPoints = Utils.findRequiredViewAsType(source, R.id.tvBAddPoints, "field 'tvBAddPoints'", TextView.class);
    target.tvBMinusPoints = Utils.findRequiredViewAsType(source, R.id.tvBMinusPoints, "field 'tvBMinusPoints'", TextView.class);
    target.tvBTotalPoints = Utils.findRequiredViewAsType(source, R.id.tvBTotalPoints, "field 'tvBTotalPoints'", TextView.class);
    target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.ivBrandLogo, "field 'ivBrandLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    BalanceHistoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBHeaderPanel = null;
    target.bDoRate = null;
    target.rbHistory = null;
    target.tvSName = null;
    target.tvBDate = null;
    target.tvBSum = null;
    target.tvBAddress = null;
    target.tvBAddPoints = null;
    target.tvBMinusPoints = null;
    target.tvBTotalPoints = null;
    target.ivBrandLogo = null;

    // Removing the listener stops the button from holding the anonymous listener, which holds the
    // holder.
    bDoRateView.setOnClickListener(null);
    bDoRateView = null;
  }
}
