/*
 * Connects a StockProductsListAdapter.HeaderViewHolder to its horizontal catalog list, shop banner
 * and all-categories view, and clears those fields on unbind. Binding fails at once if a required
 * id is missing, and unbind may run only once per binding.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class StockProductsListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private StockProductsListAdapter.HeaderViewHolder target;

  public StockProductsListAdapter$HeaderViewHolder_ViewBinding(StockProductsListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.rvCatalogHorizontal = Utils.findRequiredViewAsType(source, R.id.rvCatalogHorizontal, "field 'rvCatalogHorizontal'", RecyclerView.class);
    target.ivShopBanner = Utils.findRequiredViewAsType(source, R.id.ivShopBanner, "field 'ivShopBanner'", ImageView.class);
    // bAllCategories is only required to exist, with no type check, because its field is a plain
    // View.
    target.bAllCategories = Utils.findRequiredView(source, R.id.bAllCategories, "field 'bAllCategories'");
  }

  @Override
  public void unbind() {
    StockProductsListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCatalogHorizontal = null;
    target.ivShopBanner = null;
    target.bAllCategories = null;
  }
}
