/*
 * Binds the filter group row's views onto its holder. The constructor fills the name text, arrow
 * icon, progress bar and bottom divider from the row view. unbind nulls those fields after
 * checking that it has not already run.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class FiltersGroupAdapter$ViewHolderGroup_ViewBinding implements Unbinder
{
  private FiltersGroupAdapter.ViewHolderGroup target;

  public FiltersGroupAdapter$ViewHolderGroup_ViewBinding(FiltersGroupAdapter.ViewHolderGroup target, View source)
  {
    this.target = target;

    target.tvCatalogName = Utils.findRequiredViewAsType(source, R.id.tvCatalogName, "field 'tvCatalogName'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    // The divider is bound as a plain View, so no type check is made for it.
    target.vBottomLine = Utils.findRequiredView(source, R.id.vBottomLine, "field 'vBottomLine'");
  }

  public void unbind()
  {
    FiltersGroupAdapter.ViewHolderGroup target = this.target;
    // The holder reference is dropped before its fields are cleared, so a second call fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCatalogName = null;
    target.ivArrow = null;
    target.pbLoading = null;
    target.vBottomLine = null;
  }
}
