/*
 * Finds CitiesActivity's RecyclerView under a source view with a required lookup, so a layout
 * without rvCities fails at bind time. unbind clears that field and then delegates to the base
 * binding.
 */
package ua.fenrolix.app.fenrolix2.view.activity.shops;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class CitiesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CitiesActivity target;

  public CitiesActivity_ViewBinding(CitiesActivity target) {
    // Without an explicit source, the window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CitiesActivity_ViewBinding(CitiesActivity target, View source) {
    super(target, source);
    this.target = target;

    // find views
    target.rvCities = Utils.findRequiredViewAsType(source, R.id.rvCities, "field 'rvCities'", RecyclerView.class);
  }

  @Override public void unbind() {
    CitiesActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Free VIEWS references
    target.rvCities = null;

    super.unbind();
  }
}
