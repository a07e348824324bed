/*
 * Connects ProductsListActivity's @BindView fields and @OnClick methods to the views of its
 * layout. The constructor looks up each view by id, assigns the fields and attaches click
 * listeners that call onBasket, onFilters, onSearch and onBarScanner. unbind undoes all of this,
 * and BaseActivity's bindings are handled by the superclass.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.utils.RBubbleItem;

public class ProductsListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductsListActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners. Search and
   * barcode scanner have no activity field, so only these fields hold them.
   */
  private View view7f090053;

  private View view7f090058;

  private View view7f090065;

  private View view7f090052;

  public ProductsListActivity_ViewBinding(ProductsListActivity target) {
    // The one-argument form looks up views from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProductsListActivity_ViewBinding(final ProductsListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required lookups fail with an exception when the layout lacks the id or the view has the
    // wrong type, so a missing view breaks binding instead of leaving a null field.
    target.rvProductsList = Utils.findRequiredViewAsType(source, R.id.rvProductsList, "field 'rvProductsList'", RecyclerView.class);
    target.srProductsList = Utils.findRequiredViewAsType(source, R.id.srProductsList, "field 'srProductsList'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.action_basket, "field 'action_basket' and method 'onBasket'");
    target.action_basket = Utils.castView(view, R.id.action_basket, "field 'action_basket'", RBubbleItem.class);
    view7f090053 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a double tap navigates only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasket();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_filters, "field 'bFilters' and method 'onFilters'");
    target.bFilters = view;
    view7f090058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilters();
      }
    });
    target.tvBasketTotal = Utils.findRequiredViewAsType(source, R.id.tvBasketTotal, "field 'tvBasketTotal'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.ivFilterIcon = Utils.findRequiredViewAsType(source, R.id.ivFilterIcon, "field 'ivFilterIcon'", ImageView.class);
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
    ProductsListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductsList = null;
    target.srProductsList = null;
    target.action_basket = null;
    target.bFilters = null;
    target.tvBasketTotal = null;
    target.tvTitle = null;
    target.ivFilterIcon = null;

    // Clearing the listeners stops these views from keeping a reference to the activity through
    // their click handlers.
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
    view7f090052.setOnClickListener(null);
    view7f090052 = null;

    // The superclass unbinds last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
