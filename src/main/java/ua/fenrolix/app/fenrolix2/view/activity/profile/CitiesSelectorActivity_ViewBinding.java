/*
 * Finds the RecyclerView with id rvCities in the activity's view tree and stores it in the
 * activity's field; unbind clears it again. The base binding handles the inherited views.
 */
package ua.fenrolix.app.fenrolix2.view.activity.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_ViewBinding;

public class CitiesSelectorActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CitiesSelectorActivity target;

  public CitiesSelectorActivity_ViewBinding(CitiesSelectorActivity target) {
    // Uses the window's decor view as the search root, which holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CitiesSelectorActivity_ViewBinding(CitiesSelectorActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if rvCities is missing or is not a RecyclerView, so the layout must provide both.
    target.rvCities = Utils.findRequiredViewAsType(source, R.id.rvCities, "field 'rvCities'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CitiesSelectorActivity target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCities = null;

    super.unbind();
  }
}
