/*
 * Finds the title and name TextViews of a ReceiversListAdapter.ViewHolder in its row, failing at
 * once if either id is missing, and clears both fields again on unbind.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class ReceiversListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReceiversListAdapter.ViewHolder target;

  public ReceiversListAdapter$ViewHolder_ViewBinding(ReceiversListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvReceiverTitle = Utils.findRequiredViewAsType(source, R.id.tvReceiverTitle, "field 'tvReceiverTitle'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tvReceiverName, "field 'tvReceiverName'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiversListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiverTitle = null;
    target.tvReceiverName = null;
  }
}
