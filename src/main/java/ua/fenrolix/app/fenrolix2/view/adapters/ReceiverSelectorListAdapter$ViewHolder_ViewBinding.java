/*
 * Fills the title, name, phone and selection-icon fields of a
 * ReceiverSelectorListAdapter.ViewHolder from its row, and routes taps on the arrow to onItemClick
 * and taps on the item area to onSelect. It keeps its own references to both tappable views so
 * that unbind can detach their listeners after clearing the holder's fields, and unbind may run
 * only once.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class ReceiverSelectorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReceiverSelectorListAdapter.ViewHolder target;

  private View ivArrowView;

  private View vItemView;

  public ReceiverSelectorListAdapter$ViewHolder_ViewBinding(
      final ReceiverSelectorListAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvReceiverTitle = Utils.findRequiredViewAsType(source, R.id.tvReceiverTitle, "field 'tvReceiverTitle'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tvReceiverName, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tvReceiverPhone, "field 'tvReceiverPhone'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    // The arrow has no holder field; it is looked up only to attach the listener, and the lookup
    // still fails if the id is missing.
    view = Utils.findRequiredView(source, R.id.ivArrow, "method 'onItemClick'");
    ivArrowView = view;
    // Debounced, so quick repeated taps do not each fire; the tapped view is passed through to the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vItem, "method 'onSelect'");
    vItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelect(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiverSelectorListAdapter.ViewHolder target = this.target;
    // Clearing target before anything else makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiverTitle = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.ivSelect = null;

    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
    vItemView.setOnClickListener(null);
    vItemView = null;
  }
}
