/*
 * Connects ReceiverSelectorActivity's annotated list and refresh fields and its add-button handler
 * to views in the layout, after the base binding handles the base class's own views. unbind
 * reverses every step and may run only once.
 */
package ua.fenrolix.app.fenrolix2.view.activity.order;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class ReceiverSelectorActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReceiverSelectorActivity target;

  private View view2131296329;

  @UiThread
  public ReceiverSelectorActivity_ViewBinding(ReceiverSelectorActivity target) {
    // With no explicit source view, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiverSelectorActivity_ViewBinding(final ReceiverSelectorActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw, naming the field, if the id is missing from the layout or has
    // another view type.
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rvAddressList, "field 'rvAddressList'", RecyclerView.class);
    target.srAddressList = Utils.findRequiredViewAsType(source, R.id.srAddressList, "field 'srAddressList'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.action_add, "method 'onAdd'");
    view2131296329 = view;
    // The debouncing listener ignores a tap that arrives right after one it has just handled, so
    // onAdd is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
  }

  @Override
  public void unbind() {
    ReceiverSelectorActivity target = this.target;
    // A second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddressList = null;
    target.srAddressList = null;

    view2131296329.setOnClickListener(null);
    view2131296329 = null;

    super.unbind();
  }
}
