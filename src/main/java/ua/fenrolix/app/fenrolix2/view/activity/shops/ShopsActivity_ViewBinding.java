/*
 * Finds ShopsActivity's RecyclerView under a source view with a required lookup, so a layout
 * without rvCities fails when binding. unbind clears that field and then hands off to the base
 * binding.
 */
package ua.fenrolix.app.fenrolix2.view.activity.shops;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class ShopsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShopsActivity target;

  public ShopsActivity_ViewBinding(ShopsActivity target) {
    // Without an explicit source, the window decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public ShopsActivity_ViewBinding(ShopsActivity target, View source) {
    super(target, source);
    this.target = target;

    // find views
    target.rvCities = Utils.findRequiredViewAsType(source, R.id.rvCities, "field 'rvCities'", RecyclerView.class);
  }

  @Override public void unbind() {
    ShopsActivity target = this.target;
    // target is nulled first, so a repeated unbind throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Free VIEWS references
    target.rvCities = null;

    super.unbind();
  }
}
