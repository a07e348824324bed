/*
 * Connects a StockDetailsProductsListAdapter.HeaderViewHolder to the views of its inflated layout,
 * and releases them later. The constructor finds the stock image, date, name and description views
 * by id and stores them in the holder's fields. unbind clears those fields and may run only once.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class StockDetailsProductsListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private StockDetailsProductsListAdapter.HeaderViewHolder target;

  public StockDetailsProductsListAdapter$HeaderViewHolder_ViewBinding(StockDetailsProductsListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.ivStockImage = Utils.findRequiredViewAsType(source, R.id.ivStockImage, "field 'ivStockImage'", ImageView.class);
    target.tvStockDate = Utils.findRequiredViewAsType(source, R.id.tvStockDate, "field 'tvStockDate'", TextView.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tvStockName, "field 'tvStockName'", TextView.class);
    target.tvStockDescription = Utils.findRequiredViewAsType(source, R.id.tvStockDescription, "field 'tvStockDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    StockDetailsProductsListAdapter.HeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStockImage = null;
    target.tvStockDate = null;
    target.tvStockName = null;
    target.tvStockDescription = null;
  }
}
