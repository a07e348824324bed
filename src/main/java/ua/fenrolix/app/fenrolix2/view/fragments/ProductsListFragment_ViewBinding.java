/*
 * Fills the RecyclerView and SwipeRefreshLayout fields of ProductsListFragment from its inflated
 * layout, failing when either id is missing or of the wrong type. unbind clears both fields and
 * throws if it is called a second time.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class ProductsListFragment_ViewBinding implements Unbinder {
  private ProductsListFragment target;

  public ProductsListFragment_ViewBinding(ProductsListFragment target, View source) {
    this.target = target;

    target.rvProductsList = Utils.findRequiredViewAsType(source, R.id.rvProductsList, "field 'rvProductsList'", RecyclerView.class);
    target.srProductsList = Utils.findRequiredViewAsType(source, R.id.srProductsList, "field 'srProductsList'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductsList = null;
    target.srProductsList = null;
  }
}
