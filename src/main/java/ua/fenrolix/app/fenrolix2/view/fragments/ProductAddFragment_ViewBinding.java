/*
 * Connects the add-product layout to ProductAddFragment. The constructor looks up each required
 * view in the inflated hierarchy, stores it in the matching fragment field and routes clicks on
 * the add button to addBasket. unbind reverses all of this and may run only once.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.utils.RNumberPicker;

public class ProductAddFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private ProductAddFragment target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View bAddBasketView;

  public ProductAddFragment_ViewBinding(final ProductAddFragment target, View source) {
    this.target = target;

    // If an id is missing or its view has the wrong type, the lookup fails with an exception
    // naming the field given in the string argument.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvProductPortion = Utils.findRequiredViewAsType(source, R.id.tvProductPortion, "field 'tvProductPortion'", TextView.class);
    target.npProductView = Utils.findRequiredViewAsType(source, R.id.npProductView, "field 'npProductView'", RNumberPicker.class);
    // The labels are only shown or hidden, so they are looked up as plain View.
    target.labelAkcia = Utils.findRequiredView(source, R.id.labelAkcia, "field 'labelAkcia'");
    target.labelBio = Utils.findRequiredView(source, R.id.labelBio, "field 'labelBio'");
    target.labelExclusive = Utils.findRequiredView(source, R.id.labelExclusive, "field 'labelExclusive'");
    target.labelHit = Utils.findRequiredView(source, R.id.labelHit, "field 'labelHit'");
    target.labelNew = Utils.findRequiredView(source, R.id.labelNew, "field 'labelNew'");
    target.labelRecomend = Utils.findRequiredView(source, R.id.labelRecomend, "field 'labelRecomend'");
    target.ivPhotoTovar = Utils.findRequiredViewAsType(source, R.id.ivPhotoTovar, "field 'ivPhotoTovar'", ImageView.class);
    bAddBasketView = Utils.findRequiredView(source, R.id.bAddBasket, "method 'addBasket'");
    // DebouncingOnClickListener ignores clicks that come right after a handled one, so a quick
    // double tap calls addBasket once.
    bAddBasketView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addBasket();
      }
    });
  }

  @Override
  public void unbind() {
    ProductAddFragment target = this.target;
    // A second call throws instead of clearing fields of a target it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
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

    // The listener is removed as well, so the button no longer holds this binding and its target.
    bAddBasketView.setOnClickListener(null);
    bAddBasketView = null;
  }
}
