/*
 * Connects PreorderActivity's layout to its fields and click handlers. Each view is looked up in
 * the source view and stored into the activity's field, and each clickable view gets a listener
 * that calls the matching activity method. Each clickable view is also kept in its own field here,
 * so unbind can remove its listener after the activity fields have been cleared. unbind nulls
 * every activity field it set, detaches all six listeners and then runs the base unbind.
 */
package ua.fenrolix.app.fenrolix2.view.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class PreorderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PreorderActivity target;

  private View view2131296415;

  private View view2131296418;

  private View view2131296420;

  private View view2131296417;

  private View view2131296419;

  private View view2131296352;

  /**
   * Binding against the decor view needs setContentView to have run first, otherwise the required
   * views are not found.
   */
  public PreorderActivity_ViewBinding(PreorderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreorderActivity_ViewBinding(final PreorderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field or method name in its message, when the
    // id is missing or the view is of another type.
    target.tvSelectedReceiver = Utils.findRequiredViewAsType(source, R.id.tvSelectedReceiver, "field 'tvSelectedReceiver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bSelectAddress, "field 'bSelectAddress' and method 'onSelectAddress'");
    target.bSelectAddress = view;
    view2131296415 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectAddress();
      }
    });
    target.tvSelectedAddress = Utils.findRequiredViewAsType(source, R.id.tvSelectedAddress, "field 'tvSelectedAddress'", TextView.class);
    target.tvSelectedDate = Utils.findRequiredViewAsType(source, R.id.tvSelectedDate, "field 'tvSelectedDate'", TextView.class);
    target.spSelectPaymentType = Utils.findRequiredViewAsType(source, R.id.spSelectPaymentType, "field 'spSelectPaymentType'", Spinner.class);
    target.etComments = Utils.findRequiredViewAsType(source, R.id.etComments, "field 'etComments'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bSelectDelivery, "field 'bSelectDelivery' and method 'onSelectDelivery'");
    target.bSelectDelivery = view;
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectDelivery();
      }
    });
    target.spSelectedDelivery = Utils.findRequiredViewAsType(source, R.id.spSelectedDelivery, "field 'spSelectedDelivery'", Spinner.class);
    // bSelectReceiver has no activity field, so the view kept here is the only reference unbind
    // can use to remove its listener.
    view = Utils.findRequiredView(source, R.id.bSelectReceiver, "method 'onSelectReceiver'");
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectReceiver();
      }
    });
    view = Utils.findRequiredView(source, R.id.bSelectDate, "method 'onSelectDate'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.bSelectPaymentType, "method 'onSelectPaymentType'");
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectPaymentType();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_order, "method 'onOrder'");
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOrder();
      }
    });
  }

  @Override
  public void unbind() {
    PreorderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectedReceiver = null;
    target.bSelectAddress = null;
    target.tvSelectedAddress = null;
    target.tvSelectedDate = null;
    target.spSelectPaymentType = null;
    target.etComments = null;
    target.bSelectDelivery = null;
    target.spSelectedDelivery = null;

    // Listeners are removed so these views no longer call into the activity after unbinding.
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
