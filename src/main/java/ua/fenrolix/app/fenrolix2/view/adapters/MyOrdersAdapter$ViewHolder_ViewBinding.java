/*
 * Connects a MyOrdersAdapter.ViewHolder to the views of one inflated order card. The constructor
 * looks up each required view by id, casts it where the holder field needs a narrower type, and
 * stores it in the holder. It then attaches click listeners that forward taps to the holder's
 * handler methods. References to the four clickable views are kept here so that unbind can detach
 * their listeners later. unbind can run only once: it clears the holder fields and listeners, and
 * a second call throws.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class MyOrdersAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value is what marks the bindings as already cleared.
   */
  private MyOrdersAdapter.ViewHolder target;

  /**
   * Each of these four fields keeps a clickable view so unbind can remove its listener without
   * looking it up again.
   */
  private View view7f09008a;

  private View view7f09008b;

  private View view7f09009a;

  /**
   * The expand button has no field on the holder, so this is the only reference to it that
   * survives construction.
   */
  private View view7f09008e;

  public MyOrdersAdapter$ViewHolder_ViewBinding(final MyOrdersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Reused for each clickable view so that one reference serves as the cast holder field, the
    // kept field and the listener host.
    View view;
    // The quoted description names the field or method that needed the view; findRequiredView uses
    // it in the exception it throws when the id is missing from the layout.
    target.viewMain = Utils.findRequiredView(source, R.id.viewMain, "field 'viewMain'");
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.rvOrderProducts = Utils.findRequiredViewAsType(source, R.id.rvOrderProducts, "field 'rvOrderProducts'", RecyclerView.class);
    target.ivOrderState = Utils.findRequiredViewAsType(source, R.id.ivOrderState, "field 'ivOrderState'", ImageView.class);
    target.tvOrderStateTitle = Utils.findRequiredViewAsType(source, R.id.tvOrderStateTitle, "field 'tvOrderStateTitle'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvOrderSum = Utils.findRequiredViewAsType(source, R.id.tvOrderSum, "field 'tvOrderSum'", TextView.class);
    target.ivOrderPay = Utils.findRequiredViewAsType(source, R.id.ivOrderPay, "field 'ivOrderPay'", ImageView.class);
    target.tvOrderExpandTitle = Utils.findRequiredViewAsType(source, R.id.tvOrderExpandTitle, "field 'tvOrderExpandTitle'", TextView.class);
    target.ivOrderExpandIcon = Utils.findRequiredViewAsType(source, R.id.ivOrderExpandIcon, "field 'ivOrderExpandIcon'", ImageView.class);
    target.tvOrderDeliveryType = Utils.findRequiredViewAsType(source, R.id.tvOrderDeliveryType, "field 'tvOrderDeliveryType'", TextView.class);
    target.tvOrderDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDeliveryDate, "field 'tvOrderDeliveryDate'", TextView.class);
    target.tvOrderDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvOrderDeliveryAddress, "field 'tvOrderDeliveryAddress'", TextView.class);
    target.vExpandable = Utils.findRequiredView(source, R.id.vExpandable, "field 'vExpandable'");
    view = Utils.findRequiredView(source, R.id.bDeliveryType1, "field 'bDeliveryType1' and method 'OnDeliveryType1Click'");
    target.bDeliveryType1 = Utils.castView(view, R.id.bDeliveryType1, "field 'bDeliveryType1'", ImageView.class);
    view7f09008a = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDeliveryType1Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bDeliveryType2, "field 'bDeliveryType2' and method 'OnDeliveryType2Click'");
    target.bDeliveryType2 = Utils.castView(view, R.id.bDeliveryType2, "field 'bDeliveryType2'", ImageView.class);
    view7f09008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDeliveryType2Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bOrderRepeat, "field 'bOrderRepeat' and method 'OnOrderRepeat'");
    // No cast is needed here because the holder declares bOrderRepeat as a plain View.
    target.bOrderRepeat = view;
    view7f09009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnOrderRepeat(p0);
      }
    });
    // Bound only for its click handler, so nothing is stored on the holder.
    view = Utils.findRequiredView(source, R.id.bExpandOrder, "method 'OnExpandClick'");
    view7f09008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnExpandClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrdersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the check above instead of
    // clearing the fields twice.
    this.target = null;

    target.viewMain = null;
    target.tvOrderNum = null;
    target.rvOrderProducts = null;
    target.ivOrderState = null;
    target.tvOrderStateTitle = null;
    target.tvOrderDate = null;
    target.tvOrderSum = null;
    target.ivOrderPay = null;
    target.tvOrderExpandTitle = null;
    target.ivOrderExpandIcon = null;
    target.tvOrderDeliveryType = null;
    target.tvOrderDeliveryDate = null;
    target.tvOrderDeliveryAddress = null;
    target.vExpandable = null;
    target.bDeliveryType1 = null;
    target.bDeliveryType2 = null;
    target.bOrderRepeat = null;

    // Detaching the listeners drops their hold on the anonymous classes, which in turn reference
    // the old holder.
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
  }
}
