/*
 * Fills ShopFragment's refresh layout, city title and catalog list from an inflated layout, and
 * nulls them again in unbind, which may run only once per binding.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong class; the
    // quoted field name is used in that error.
    target.sRefreshShop = Utils.findRequiredViewAsType(source, R.id.sRefreshShop, "field 'sRefreshShop'", SwipeRefreshLayout.class);
    target.tvCityShowcase = Utils.findRequiredViewAsType(source, R.id.tvCityShowcase, "field 'tvCityShowcase'", TextView.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rvShop, "field 'rvShop'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // target is set to null on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sRefreshShop = null;
    target.tvCityShowcase = null;
    target.rvShop = null;
  }
}
