/*
 * Connects a basket row holder to the views in its row layout and later releases them.
 * ButterKnife.bind in the holder's constructor creates this class. The constructor looks up each
 * required view by id in the source view and stores it in the holder's fields. Views the holder
 * uses through their own API are cast to TextView, ImageView or RNumberPicker. unbind clears the
 * same fields so the holder no longer references the views, and it may run only once.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.utils.RNumberPicker;

public class BasketItemsAdapter$ViewHolderBasket_ViewBinding implements Unbinder {
  private BasketItemsAdapter.ViewHolderBasket target;

  public BasketItemsAdapter$ViewHolderBasket_ViewBinding(BasketItemsAdapter.ViewHolderBasket target,
      View source) {
    this.target = target;

    // findRequiredView throws when an id is absent from the inflated layout, so every id listed
    // here must exist in basket_product_item; the quoted text names the field in that error.
    target.labelAkcia = Utils.findRequiredView(source, R.id.labelAkcia, "field 'labelAkcia'");
    target.labelBio = Utils.findRequiredView(source, R.id.labelBio, "field 'labelBio'");
    target.labelExclusive = Utils.findRequiredView(source, R.id.labelExclusive, "field 'labelExclusive'");
    target.labelHit = Utils.findRequiredView(source, R.id.labelHit, "field 'labelHit'");
    target.labelNew = Utils.findRequiredView(source, R.id.labelNew, "field 'labelNew'");
    target.labelRecomend = Utils.findRequiredView(source, R.id.labelRecomend, "field 'labelRecomend'");
    target.viewMain = Utils.findRequiredView(source, R.id.viewMain, "field 'viewMain'");
    // The ids come from the holder's @BindView annotations and do not always match the field
    // names: tvProductName reads tvItemName, ivProductImage reads ivCatImage and rNumberPicker
    // reads npCounter.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvProductName'", TextView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivCatImage, "field 'ivProductImage'", ImageView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.rNumberPicker = Utils.findRequiredViewAsType(source, R.id.npCounter, "field 'rNumberPicker'", RNumberPicker.class);
    target.bDeleteItem = Utils.findRequiredView(source, R.id.btDeleteItem, "field 'bDeleteItem'");
  }

  @Override
  public void unbind() {
    BasketItemsAdapter.ViewHolderBasket target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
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
    target.rNumberPicker = null;
    target.bDeleteItem = null;
  }
}
