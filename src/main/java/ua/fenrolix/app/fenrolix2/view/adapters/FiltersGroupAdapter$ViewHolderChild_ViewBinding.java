/*
 * Binds the child filter row's name text and checkbox onto its holder for ButterKnife, and unbind
 * nulls them again; unbind may run only once per binding.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class FiltersGroupAdapter$ViewHolderChild_ViewBinding implements Unbinder
{
  private FiltersGroupAdapter.ViewHolderChild target;

  public FiltersGroupAdapter$ViewHolderChild_ViewBinding(FiltersGroupAdapter.ViewHolderChild target, View source)
  {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type, so a layout change fails at bind time.
    target.tvCatalogName = Utils.findRequiredViewAsType(source, R.id.tvCatalogName, "field 'tvCatalogName'", TextView.class);
    target.cbFilter = Utils.findRequiredViewAsType(source, R.id.cbFilter, "field 'cbFilter'", CheckBox.class);
  }

  public void unbind()
  {
    FiltersGroupAdapter.ViewHolderChild target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCatalogName = null;
    target.cbFilter = null;
  }
}
