/*
 * Connects an order product row's views and click handlers to
 * MyOrderProductsListAdapter.ViewHolder. The constructor looks up every label, text, image and
 * button by id. For the two add-to-basket buttons and the two layout containers, it also keeps the
 * view in a field and attaches a click listener that calls the matching holder method. unbind
 * reverses both steps by nulling the holder's view fields and removing each stored listener, and
 * it can run only once.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class MyOrderProductsListAdapter$ViewHolder_ViewBinding implements Unbinder
{
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private MyOrderProductsListAdapter.ViewHolder target;
  /**
   * These four views are kept only so unbind can remove their click listeners after the holder's
   * own fields have been nulled.
   */
  private View addBasketClickView;
  private View type2AddBasketClickView;
  private View itemType1ClickView;
  private View itemType2ClickView;

  public MyOrderProductsListAdapter$ViewHolder_ViewBinding(final MyOrderProductsListAdapter.ViewHolder target, View source)
  {
    this.target = target;

    target.labelAkcia = Utils.findRequiredView(source, R.id.labelAkcia, "field 'labelAkcia'");
    target.labelBio = Utils.findRequiredView(source, R.id.labelBio, "field 'labelBio'");
    target.labelExclusive = Utils.findRequiredView(source, R.id.labelExclusive, "field 'labelExclusive'");
    target.labelHit = Utils.findRequiredView(source, R.id.labelHit, "field 'labelHit'");
    target.labelNew = Utils.findRequiredView(source, R.id.labelNew, "field 'labelNew'");
    target.labelRecomend = Utils.findRequiredView(source, R.id.labelRecomend, "field 'labelRecomend'");
    // Field names differ from their ids here: tvProductName comes from tvItemName and
    // ivProductImage from ivCatImage, so a rename on either side must update both.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvProductName'", TextView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivCatImage, "field 'ivProductImage'", ImageView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvProductUnit = Utils.findRequiredViewAsType(source, R.id.tvProductUnit, "field 'tvProductUnit'", TextView.class);
    target.tvProductPortion = Utils.findRequiredViewAsType(source, R.id.tvProductPortion, "field 'tvProductPortion'", TextView.class);
    target.tvProductAmount = Utils.findRequiredViewAsType(source, R.id.tvProductAmount, "field 'tvProductAmount'", TextView.class);
    // The description names both the field and the click method, so a missing-view error says
    // which binding failed.
    View view = Utils.findRequiredView(source, R.id.bAddBasket, "field 'bAddBasket' and method 'OnAddBasket'");
    target.bAddBasket = view;
    this.addBasketClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not reach
    // OnAddBasket twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.OnAddBasket(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bType2AddBasket, "field 'bType2AddBasket' and method 'OnType2AddBasket'");
    target.bType2AddBasket = view;
    this.type2AddBasketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.OnType2AddBasket(clickedView);
      }
    });
    target.tvProductNotFound = Utils.findRequiredView(source, R.id.tvProductNotFound, "field 'tvProductNotFound'");
    target.tvType2ProductNotFound = Utils.findRequiredView(source, R.id.tvType2ProductNotFound, "field 'tvType2ProductNotFound'");
    // Tapping the first layout container calls OnItemType1Click, which switches the row to the
    // second layout; itemType2 does the reverse.
    view = Utils.findRequiredView(source, R.id.itemType1, "field 'itemType1' and method 'OnItemType1Click'");
    target.itemType1 = view;
    this.itemType1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.OnItemType1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.itemType2, "field 'itemType2' and method 'OnItemType2Click'");
    target.itemType2 = view;
    this.itemType2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.OnItemType2Click();
      }
    });
    target.tvType2ProductName = Utils.findRequiredViewAsType(source, R.id.tvType2ProductName, "field 'tvType2ProductName'", TextView.class);
    target.tvType2Count = Utils.findRequiredViewAsType(source, R.id.tvType2Count, "field 'tvType2Count'", TextView.class);
  }

  public void unbind()
  {
    // The holder is copied to a local and the field is nulled before clearing, so a second call
    // hits the check and throws IllegalStateException.
    MyOrderProductsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelAkcia = null;
    target.labelBio = null;
    target.labelExclusive = null;
    target.labelHit = null;
    target.labelNew = null;
    target.labelRecomend = null;
    target.tvProductName = null;
    target.ivProductImage = null;
    target.tvProductPrice = null;
    target.tvProductUnit = null;
    target.tvProductPortion = null;
    target.tvProductAmount = null;
    target.bAddBasket = null;
    target.bType2AddBasket = null;
    target.tvProductNotFound = null;
    target.tvType2ProductNotFound = null;
    target.itemType1 = null;
    target.itemType2 = null;
    target.tvType2ProductName = null;
    target.tvType2Count = null;

    // Listeners are removed through the stored views because the holder's matching fields were
    // just set to null.
    this.addBasketClickView.setOnClickListener(null);
    this.addBasketClickView = null;
    this.type2AddBasketClickView.setOnClickListener(null);
    this.type2AddBasketClickView = null;
    this.itemType1ClickView.setOnClickListener(null);
    this.itemType1ClickView = null;
    this.itemType2ClickView.setOnClickListener(null);
    this.itemType2ClickView = null;
  }
}
