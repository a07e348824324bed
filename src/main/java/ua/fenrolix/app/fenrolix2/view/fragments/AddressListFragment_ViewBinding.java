/*
 * Binds the list view and swipe-refresh view of an inflated address-list layout to the fragment's
 * fields, and clears them again on unbind. The constructor throws if either id is missing or the
 * view has the wrong type.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class AddressListFragment_ViewBinding implements Unbinder {
  private AddressListFragment target;

  @UiThread
  public AddressListFragment_ViewBinding(AddressListFragment target, View source) {
    this.target = target;

    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rvAddressList, "field 'rvAddressList'", RecyclerView.class);
    target.srAddressList = Utils.findRequiredViewAsType(source, R.id.srAddressList, "field 'srAddressList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the null check above.
    this.target = null;

    target.rvAddressList = null;
    target.srAddressList = null;
  }
}
