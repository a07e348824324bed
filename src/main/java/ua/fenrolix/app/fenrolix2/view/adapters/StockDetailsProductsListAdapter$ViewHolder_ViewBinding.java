/*
 * Connects a StockDetailsProductsListAdapter.ViewHolder to the product name, price and photo views
 * of its row layout, and clears them again on unbind. The holder's constructor reaches this class
 * through ButterKnife.bind, so the fields are set before setProduct first uses them.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class StockDetailsProductsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockDetailsProductsListAdapter.ViewHolder target;

  public StockDetailsProductsListAdapter$ViewHolder_ViewBinding(StockDetailsProductsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.ivProductPhoto = Utils.findRequiredViewAsType(source, R.id.ivProductPhoto, "field 'ivProductPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    StockDetailsProductsListAdapter.ViewHolder target = this.target;
    // Nulling this.target before the fields makes any later unbind fail at the check above rather
    // than touch the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvProductPrice = null;
    target.ivProductPhoto = null;
  }
}
