/*
 * Binds DialogQR's four view fields by looking up each required id in the given root and assigning
 * the result. Utils.findRequiredViewAsType throws when an id is missing or the view has another
 * type, and the quoted field name appears in that message.
 */
package ua.fenrolix.app.fenrolix2.view.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class DialogQR_ViewBinding implements Unbinder {
  private DialogQR target;

  @UiThread
  public DialogQR_ViewBinding(DialogQR target, View source) {
    this.target = target;

    target.ivQRImage = Utils.findRequiredViewAsType(source, R.id.ivQRImage, "field 'ivQRImage'", ImageView.class);
    target.tvInitials = Utils.findRequiredViewAsType(source, R.id.tvInitials, "field 'tvInitials'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogQR target = this.target;
    // Unbinding is allowed once; target is cleared next, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the dialog's view references so it no longer holds the released layout.
    target.ivQRImage = null;
    target.tvInitials = null;
    target.tvUserName = null;
    target.ivAvatar = null;
  }
}
