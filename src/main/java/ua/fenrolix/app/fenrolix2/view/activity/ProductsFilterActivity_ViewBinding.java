/*
 * Binds ProductsFilterActivity's annotated fields and click handlers to views under a root, and
 * undoes the binding in unbind. Every lookup is required, so a missing id or a wrong view type
 * fails at bind time with the quoted field description. The base binding runs first for inherited
 * fields. unbind clears this class's references and listeners before delegating.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;

import ua.fenrolix.app.fenrolix2.R;

public class ProductsFilterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductsFilterActivity target;

  /**
   * Kept so unbind can detach the save button's listener.
   */
  private View view2131296400;

  /**
   * Kept so unbind can detach the clear button's listener; that button has no field of its own.
   */
  private View view2131296392;

  public ProductsFilterActivity_ViewBinding(ProductsFilterActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProductsFilterActivity_ViewBinding(final ProductsFilterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tagGroup'", TagView.class);
    target.panelClearFilters = Utils.findRequiredView(source, R.id.panelClearFilters, "field 'panelClearFilters'");
    view = Utils.findRequiredView(source, R.id.bFiltersSave, "field 'bFiltersSave' and method 'filtersSave'");
    target.bFiltersSave = view;
    view2131296400 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls filtersSave only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filtersSave();
      }
    });
    target.nsFilters = Utils.findRequiredView(source, R.id.nsFilters, "field 'nsFilters'");
    // The clear button is bound to the method only, so no field on the activity is set.
    view = Utils.findRequiredView(source, R.id.bClearFilters, "method 'filtersClear'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filtersClear();
      }
    });
  }

  @Override
  public void unbind() {
    ProductsFilterActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFilters = null;
    target.tagGroup = null;
    target.panelClearFilters = null;
    target.bFiltersSave = null;
    target.nsFilters = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;

    super.unbind();
  }
}
