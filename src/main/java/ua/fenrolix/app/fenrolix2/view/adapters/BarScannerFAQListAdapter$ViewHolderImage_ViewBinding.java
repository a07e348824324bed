/*
 * Binds the title and picture views of an image FAQ row into the fields of
 * BarScannerFAQListAdapter.ViewHolderImage and throws if the layout lacks either id. unbind nulls
 * both fields again and may be called only once.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class BarScannerFAQListAdapter$ViewHolderImage_ViewBinding implements Unbinder {
  private BarScannerFAQListAdapter.ViewHolderImage target;

  public BarScannerFAQListAdapter$ViewHolderImage_ViewBinding(
      BarScannerFAQListAdapter.ViewHolderImage target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageView.class);
  }

  @Override
  public void unbind() {
    BarScannerFAQListAdapter.ViewHolderImage target = this.target;
    // A repeated unbind throws because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPicture = null;
  }
}
