/*
 * Binds AddressSelectorActivity's list and refresh views and its add button to the layout, and
 * undoes the binding on unbind. The constructor looks up each required view under the source view
 * and fails if one is missing. It also wires a debounced click on action_add to onAdd. unbind
 * clears those references and the listener, then defers to the base binding.
 */
package ua.fenrolix.app.fenrolix2.view.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class AddressSelectorActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddressSelectorActivity target;

  private View view2131296329;

  public AddressSelectorActivity_ViewBinding(AddressSelectorActivity target) {
    // With no explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddressSelectorActivity_ViewBinding(final AddressSelectorActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rvAddressList, "field 'rvAddressList'", RecyclerView.class);
    target.srAddressList = Utils.findRequiredViewAsType(source, R.id.srAddressList, "field 'srAddressList'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.action_add, "method 'onAdd'");
    // Kept so that unbind can detach the click listener later.
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
  }

  @Override
  public void unbind() {
    AddressSelectorActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddressList = null;
    target.srAddressList = null;

    view2131296329.setOnClickListener(null);
    view2131296329 = null;

    super.unbind();
  }
}
