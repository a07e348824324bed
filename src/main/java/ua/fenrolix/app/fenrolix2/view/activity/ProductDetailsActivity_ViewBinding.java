/*
 * Connects the product details screen's fields and click handlers to views in its layout. The
 * constructor looks up each view by id, failing when a required one is missing or of the wrong
 * type, and attaches debounced listeners that call onBasket and addBasket. It keeps the target and
 * both clickable views so unbind can clear every field and listener, and unbind may run only once.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.utils.RBubbleItem;
import ua.fenrolix.app.fenrolix2.utils.RNumberPicker;

public class ProductDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductDetailsActivity target;

  private View actionBasketView;
  private View addBasketView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as onCreate
   * does before binding.
   */
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    // The base activity's views are bound first.
    super(target, source);

    this.target = target;

    View view;
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvProductPortion = Utils.findRequiredViewAsType(source, R.id.tvProductPortion, "field 'tvProductPortion'", TextView.class);
    target.npProductView = Utils.findRequiredViewAsType(source, R.id.npProductView, "field 'npProductView'", RNumberPicker.class);
    target.labelAkcia = Utils.findRequiredView(source, R.id.labelAkcia, "field 'labelAkcia'");
    target.labelBio = Utils.findRequiredView(source, R.id.labelBio, "field 'labelBio'");
    target.labelExclusive = Utils.findRequiredView(source, R.id.labelExclusive, "field 'labelExclusive'");
    target.labelHit = Utils.findRequiredView(source, R.id.labelHit, "field 'labelHit'");
    target.labelNew = Utils.findRequiredView(source, R.id.labelNew, "field 'labelNew'");
    target.labelRecomend = Utils.findRequiredView(source, R.id.labelRecomend, "field 'labelRecomend'");
    target.ivPhotoTovar = Utils.findRequiredViewAsType(source, R.id.ivPhotoTovar, "field 'ivPhotoTovar'", ImageView.class);
    target.pProductButtons = Utils.findRequiredView(source, R.id.pProductButtons, "field 'pProductButtons'");
    target.srProduct = Utils.findRequiredViewAsType(source, R.id.srProduct, "field 'srProduct'", SwipeRefreshLayout.class);
    // The basket badge is looked up once and serves as both the action_basket field and the click
    // source; the view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.action_basket, "field 'action_basket' and method 'onBasket'");
    target.action_basket = Utils.castView(view, R.id.action_basket, "field 'action_basket'", RBubbleItem.class);
    actionBasketView = view;
    // DebouncingOnClickListener drops clicks that follow another one immediately, so a double tap
    // does not open the basket twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasket();
      }
    });
    target.tvBasketTotal = Utils.findRequiredViewAsType(source, R.id.tvBasketTotal, "field 'tvBasketTotal'", TextView.class);
    // The add button gets only a click handler and no field, so it is reachable only through
    // addBasketView.
    view = Utils.findRequiredView(source, R.id.bAddBasket, "method 'addBasket'");
    addBasketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBasket();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null; fields are cleared
   * first, listeners removed next, and super.unbind runs last for the base views.
   */
  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvDesc = null;
    target.tvProductPrice = null;
    target.tvProductPortion = null;
    target.npProductView = null;
    target.labelAkcia = null;
    target.labelBio = null;
    target.labelExclusive = null;
    target.labelHit = null;
    target.labelNew = null;
    target.labelRecomend = null;
    target.ivPhotoTovar = null;
    target.pProductButtons = null;
    target.srProduct = null;
    target.action_basket = null;
    target.tvBasketTotal = null;

    actionBasketView.setOnClickListener(null);
    actionBasketView = null;
    addBasketView.setOnClickListener(null);
    addBasketView = null;

    super.unbind();
  }
}
