/*
 * Binds a CatalogActivity to its layout. The constructor finds the refresh layout, the list, the
 * basket bubble, the total label and the filter button, then attaches debouncing click listeners
 * that call onBasket, onSearch and onBarScanner. unbind clears the fields and listeners and then
 * delegates to the base binding; a second call throws.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.utils.RBubbleItem;

public class CatalogActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CatalogActivity target;

  private View view7f090053;

  private View view7f090065;

  private View view7f090052;

  @UiThread
  public CatalogActivity_ViewBinding(CatalogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatalogActivity_ViewBinding(final CatalogActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.srCatalog = Utils.findRequiredViewAsType(source, R.id.srCatalog, "field 'srCatalog'", SwipeRefreshLayout.class);
    target.rvCatalog = Utils.findRequiredViewAsType(source, R.id.rvCatalog, "field 'rvCatalog'", RecyclerView.class);
    // One lookup serves both the field and the click listener; castView throws if the view in the
    // layout is not an RBubbleItem.
    view = Utils.findRequiredView(source, R.id.action_basket, "field 'action_basket' and method 'onBasket'");
    target.action_basket = Utils.castView(view, R.id.action_basket, "field 'action_basket'", RBubbleItem.class);
    view7f090053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasket();
      }
    });
    target.tvBasketTotal = Utils.findRequiredViewAsType(source, R.id.tvBasketTotal, "field 'tvBasketTotal'", TextView.class);
    // bound as a plain View, with no click handler attached.
    target.bFilters = Utils.findRequiredView(source, R.id.action_filters, "field 'bFilters'");
    view = Utils.findRequiredView(source, R.id.action_search, "method 'onSearch'");
    view7f090065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_barscanner, "method 'onBarScanner'");
    view7f090052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBarScanner();
      }
    });
  }

  @Override
  public void unbind() {
    CatalogActivity target = this.target;
    // target also marks whether unbinding has happened, so clearing twice fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srCatalog = null;
    target.rvCatalog = null;
    target.action_basket = null;
    target.tvBasketTotal = null;
    target.bFilters = null;

    // Only the three clickable views are held in fields, because unbind needs them to detach their
    // listeners.
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
    view7f090052.setOnClickListener(null);
    view7f090052 = null;

    super.unbind();
  }
}
