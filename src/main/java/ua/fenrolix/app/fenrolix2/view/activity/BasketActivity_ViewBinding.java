/*
 * Connects a BasketActivity to its layout. The constructor looks up each required view under a
 * source view and assigns the list, the refresh layout, the sum label and five panel views into
 * the activity's fields. It also wires five action views to the activity's click methods through
 * debouncing listeners. Each action view is kept in its own field so that unbind can detach its
 * listener later. unbind may run once after construction: it clears the activity's fields,
 * detaches every listener and then lets the base binding release its own bindings.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class BasketActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BasketActivity target;

  private View view7f090052;

  private View view7f090061;

  private View view7f090062;

  private View view7f09005a;

  private View view7f090063;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups throw.
   */
  @UiThread
  public BasketActivity_ViewBinding(BasketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasketActivity_ViewBinding(final BasketActivity target, View source) {
    // The base binding runs first, so the fields it owns are bound before this class does its own
    // lookups.
    super(target, source);

    this.target = target;

    // Reused as a temporary for each clickable view; the lasting reference goes into the matching
    // view7f… field.
    View view;
    target.rvBasket = Utils.findRequiredViewAsType(source, R.id.rvBasket, "field 'rvBasket'", RecyclerView.class);
    target.srBasket = Utils.findRequiredViewAsType(source, R.id.srBasket, "field 'srBasket'", SwipeRefreshLayout.class);
    target.tvBasketSum = Utils.findRequiredViewAsType(source, R.id.tvBasketSum, "field 'tvBasketSum'", TextView.class);
    target.panelBasketOk = Utils.findRequiredView(source, R.id.panelBasketOk, "field 'panelBasketOk'");
    target.panelBasketEmpty = Utils.findRequiredView(source, R.id.panelBasketEmpty, "field 'panelBasketEmpty'");
    target.panelBasketError = Utils.findRequiredView(source, R.id.panelBasketError, "field 'panelBasketError'");
    target.panelBasketAuth = Utils.findRequiredView(source, R.id.panelBasketAuth, "field 'panelBasketAuth'");
    target.panelBasketOrder = Utils.findRequiredView(source, R.id.panelBasketOrder, "field 'panelBasketOrder'");
    view = Utils.findRequiredView(source, R.id.action_barscanner, "method 'onBarScanner'");
    view7f090052 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // rapid double tap calls onBarScanner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBarScanner();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_preorder, "method 'clickPreorder'");
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPreorder();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_register, "method 'clickRegister'");
    view7f090062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_login, "method 'clickLogin'");
    view7f09005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_retry, "method 'clickRetry'");
    view7f090063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRetry();
      }
    });
  }

  @Override
  public void unbind() {
    BasketActivity target = this.target;
    // target also marks whether unbinding has happened, so a second call throws here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBasket = null;
    target.srBasket = null;
    target.tvBasketSum = null;
    target.panelBasketOk = null;
    target.panelBasketEmpty = null;
    target.panelBasketError = null;
    target.panelBasketAuth = null;
    target.panelBasketOrder = null;

    // Listeners are removed so these views no longer hold anonymous listeners that reference the
    // activity.
    view7f090052.setOnClickListener(null);
    view7f090052 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
    view7f090063.setOnClickListener(null);
    view7f090063 = null;

    // The base unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
