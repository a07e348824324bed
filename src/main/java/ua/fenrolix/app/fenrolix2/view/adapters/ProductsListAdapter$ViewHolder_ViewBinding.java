/*
 * Looks up every view a ProductsListAdapter.ViewHolder needs in its inflated row and stores each
 * one in the holder's fields, failing at once if any id is absent from the layout. It also wires
 * the add-to-basket button to the holder's OnAddBasket and keeps its own reference to that button.
 * A later unbind clears the holder's fields and detaches that click listener, and it may run only
 * once per binding.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.utils.RNumberPicker;

public class ProductsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  private ProductsListAdapter.ViewHolder target;

  /**
   * Separate reference to the add-to-basket button, kept so unbind can remove its click listener
   * after the holder's own field has been cleared.
   */
  private View bAddBasketView;

  public ProductsListAdapter$ViewHolder_ViewBinding(final ProductsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description when the id is missing, so a layout change
    // that drops a view fails here rather than later with a null field.
    target.labelAkcia = Utils.findRequiredView(source, R.id.labelAkcia, "field 'labelAkcia'");
    target.labelBio = Utils.findRequiredView(source, R.id.labelBio, "field 'labelBio'");
    target.labelExclusive = Utils.findRequiredView(source, R.id.labelExclusive, "field 'labelExclusive'");
    target.labelHit = Utils.findRequiredView(source, R.id.labelHit, "field 'labelHit'");
    target.labelNew = Utils.findRequiredView(source, R.id.labelNew, "field 'labelNew'");
    target.labelRecomend = Utils.findRequiredView(source, R.id.labelRecomend, "field 'labelRecomend'");
    target.viewMain = Utils.findRequiredView(source, R.id.viewMain, "field 'viewMain'");
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvProductName'", TextView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivCatImage, "field 'ivProductImage'", ImageView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvProductPortion = Utils.findRequiredViewAsType(source, R.id.tvProductPortion, "field 'tvProductPortion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bAddBasket, "field 'bAddBasket' and method 'OnAddBasket'");
    target.bAddBasket = view;
    bAddBasketView = view;
    // Debounced listener, so taps arriving in quick succession do not each trigger OnAddBasket.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAddBasket();
      }
    });
    target.rNumberPicker = Utils.findRequiredViewAsType(source, R.id.npCounter, "field 'rNumberPicker'", RNumberPicker.class);
  }

  @Override
  public void unbind() {
    ProductsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelAkcia = null;
    target.labelBio = null;
    target.labelExclusive = null;
    target.labelHit = null;
    target.labelNew = null;
    target.labelRecomend = null;
    target.viewMain = null;
    target.tvProductName = null;
    target.ivProductImage = null;
    target.tvProductPrice = null;
    target.tvProductPortion = null;
    target.bAddBasket = null;
    target.rNumberPicker = null;

    bAddBasketView.setOnClickListener(null);
    bAddBasketView = null;
  }
}
