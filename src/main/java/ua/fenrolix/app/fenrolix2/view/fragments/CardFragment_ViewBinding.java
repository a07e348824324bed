/*
 * Binds five views of a CardFragment, wires four buttons to its click handlers, and reverses both
 * in unbind. The constructor looks up each view by id and throws if the layout lacks one. It keeps
 * each button so its listener can be removed later. unbind releases the target first, so a second
 * call throws IllegalStateException instead of touching views that were already cleared.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class CardFragment_ViewBinding implements Unbinder {
  private CardFragment target;

  /**
   * These four fields hold the bShops, bQR, bSettings and bMyOrders buttons, in that order, so
   * unbind can detach their listeners.
   */
  private View view2131296423;

  private View view2131296412;

  private View view2131296421;

  private View view2131296407;

  @UiThread
  public CardFragment_ViewBinding(final CardFragment target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvInitials = Utils.findRequiredViewAsType(source, R.id.tvInitials, "field 'tvInitials'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.srCard = Utils.findRequiredViewAsType(source, R.id.srCard, "field 'srCard'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bShops, "method 'onShops'");
    view2131296423 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShops();
      }
    });
    view = Utils.findRequiredView(source, R.id.bQR, "method 'onQR'");
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQR();
      }
    });
    view = Utils.findRequiredView(source, R.id.bSettings, "method 'onSettings'");
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.bMyOrders, "method 'onMyOrders'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOrders();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before clearing anything lets the null check
    // reject a repeated unbind.
    CardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvInitials = null;
    target.tvUserName = null;
    target.ivAvatar = null;
    target.srCard = null;

    // Removing the listeners stops the buttons from holding a reference to the fragment through
    // the anonymous listeners.
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
  }
}
