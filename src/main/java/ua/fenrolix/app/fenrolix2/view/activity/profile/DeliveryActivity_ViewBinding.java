/*
 * Connects DeliveryActivity's pager and tab-layout fields to views in its layout, and routes
 * clicks on the action_add view to onAdd through a debouncing listener. The click view is kept in
 * a field so unbind can remove its listener. unbind also nulls the bound fields and then lets the
 * base binding release its own.
 */
package ua.fenrolix.app.fenrolix2.view.activity.profile;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class DeliveryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeliveryActivity target;

  private View actionAddView;

  public DeliveryActivity_ViewBinding(DeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryActivity_ViewBinding(final DeliveryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.vpDelivery = Utils.findRequiredViewAsType(source, R.id.vpDelivery, "field 'vpDelivery'", ViewPager.class);
    target.tlDelivery = Utils.findRequiredViewAsType(source, R.id.tlDelivery, "field 'tlDelivery'", TabLayout.class);
    View view;
    // The description string appears in the exception thrown if action_add is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.action_add, "method 'onAdd'");
    actionAddView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
    // double tap calls onAdd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpDelivery = null;
    target.tlDelivery = null;

    // Removing the listener drops its reference to the activity, and the view field is then
    // cleared.
    actionAddView.setOnClickListener(null);
    actionAddView = null;

    super.unbind();
  }
}
