/*
 * Wires a catalog child row holder to its title view. The constructor finds tvCatalogName by id
 * and requires a TextView, throwing if the layout lacks it. unbind sets the field back to null and
 * throws if the binding was already cleared.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class CatalogGroupAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private CatalogGroupAdapter.ViewHolderChild target;

  public CatalogGroupAdapter$ViewHolderChild_ViewBinding(CatalogGroupAdapter.ViewHolderChild target,
      View source) {
    this.target = target;

    target.tvCatalogName = Utils.findRequiredViewAsType(source, R.id.tvCatalogName, "field 'tvCatalogName'", TextView.class);
  }

  @Override
  public void unbind() {
    CatalogGroupAdapter.ViewHolderChild target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCatalogName = null;
  }
}
