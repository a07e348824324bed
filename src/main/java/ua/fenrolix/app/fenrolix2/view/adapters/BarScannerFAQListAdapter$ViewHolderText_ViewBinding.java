/*
 * Binds the title and text views of a plain text FAQ row into the fields of
 * BarScannerFAQListAdapter.ViewHolderText and throws if the layout lacks either id. unbind nulls
 * both fields again and may be called only once.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class BarScannerFAQListAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private BarScannerFAQListAdapter.ViewHolderText target;

  public BarScannerFAQListAdapter$ViewHolderText_ViewBinding(
      BarScannerFAQListAdapter.ViewHolderText target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    BarScannerFAQListAdapter.ViewHolderText target = this.target;
    // Calling unbind twice throws, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvText = null;
  }
}
