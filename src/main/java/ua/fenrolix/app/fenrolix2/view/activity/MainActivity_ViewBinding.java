/*
 * Connects MainActivity's annotated fields and click handlers to its inflated layout. The tab bar
 * is bound only as a field, and the scanner action only as a click handler. The basket and search
 * actions are bound both ways: they are stored in fields and get a debouncing click listener.
 * unbind nulls the fields, detaches the three listeners and unbinds the base class, and can run
 * only once.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.utils.RBubbleItem;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  /**
   * The basket action, kept so unbind can remove its listener.
   */
  private View view2131296339;

  /**
   * The search action, kept for unbind.
   */
  private View view2131296357;

  /**
   * The scanner action, kept for unbind; it has no field on the activity.
   */
  private View view2131296338;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so all of the activity's content can be searched.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup fails with an error naming the field if the id is missing or is not a TabLayout.
    target.tlMail = Utils.findRequiredViewAsType(source, R.id.tlMain, "field 'tlMail'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.action_basket, "field 'action_basket' and method 'onBasket'");
    // The basket view is found once and then cast to RBubbleItem; the cast fails if the layout
    // uses another type.
    target.action_basket = Utils.castView(view, R.id.action_basket, "field 'action_basket'", RBubbleItem.class);
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasket();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_search, "field 'action_search' and method 'onSearch'");
    // The search action is stored as a plain View, so no cast is needed.
    target.action_search = view;
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_barscanner, "method 'onBarScanner'");
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBarScanner();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMail = null;
    target.action_basket = null;
    target.action_search = null;

    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;

    // The base bindings are released last, mirroring the constructor order.
    super.unbind();
  }
}
