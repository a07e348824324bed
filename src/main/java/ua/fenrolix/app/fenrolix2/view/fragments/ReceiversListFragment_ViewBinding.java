/*
 * Looks up ReceiversListFragment's list and refresh views in an inflated layout and writes them
 * into its fields; unbind clears those fields again, and a binding can be cleared only once.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class ReceiversListFragment_ViewBinding implements Unbinder {
  private ReceiversListFragment target;

  public ReceiversListFragment_ViewBinding(ReceiversListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name is used in that error message.
    target.rvReceiversList = Utils.findRequiredViewAsType(source, R.id.rvReceiversList, "field 'rvReceiversList'", RecyclerView.class);
    target.srReceiversList = Utils.findRequiredViewAsType(source, R.id.srReceiversList, "field 'srReceiversList'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReceiversListFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReceiversList = null;
    target.srReceiversList = null;
  }
}
