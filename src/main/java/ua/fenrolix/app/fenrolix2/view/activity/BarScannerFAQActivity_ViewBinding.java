/*
 * Looks up the activity's RecyclerView by id after the base binding has found the coordinator, and
 * clears both fields on unbind. The one-argument constructor searches from the window's decor
 * view.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class BarScannerFAQActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BarScannerFAQActivity target;

  public BarScannerFAQActivity_ViewBinding(BarScannerFAQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BarScannerFAQActivity_ViewBinding(BarScannerFAQActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvFAQList = Utils.findRequiredViewAsType(source, R.id.rvFAQList, "field 'rvFAQList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BarScannerFAQActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFAQList = null;

    // Calling super last also clears the coordinator field and the base binding's own target.
    super.unbind();
  }
}
