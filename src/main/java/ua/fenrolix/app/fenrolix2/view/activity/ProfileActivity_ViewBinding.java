/*
 * Connects ProfileActivity's annotated fields and click handlers to views in its layout, then
 * undoes that on unbind. The constructor first lets the base binding handle inherited members,
 * then looks up each required view by id, assigns the fields and attaches click listeners that
 * call onSave, onChangeAvatar and onLogout. unbind clears the fields and listeners and may run
 * only once per binding.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class ProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProfileActivity target;

  private View actionSaveView;

  private View changeAvatarView;

  private View logoutView;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The window's decor view serves as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or one of the wrong type fails with an exception whose message includes the
    // quoted field description.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvInitials = Utils.findRequiredViewAsType(source, R.id.tvInitials, "field 'tvInitials'", TextView.class);
    target.etProfileName = Utils.findRequiredViewAsType(source, R.id.etProfileName, "field 'etProfileName'", EditText.class);
    target.etProfileSName = Utils.findRequiredViewAsType(source, R.id.etProfileSName, "field 'etProfileSName'", EditText.class);
    target.etProfileEmail = Utils.findRequiredViewAsType(source, R.id.etProfileEmail, "field 'etProfileEmail'", EditText.class);
    target.etProfilePhone = Utils.findRequiredViewAsType(source, R.id.etProfilePhone, "field 'etProfilePhone'", EditText.class);
    target.etProfilePassword = Utils.findRequiredViewAsType(source, R.id.etProfilePassword, "field 'etProfilePassword'", EditText.class);
    target.etProfilePassword2 = Utils.findRequiredViewAsType(source, R.id.etProfilePassword2, "field 'etProfilePassword2'", EditText.class);
    View view;
    // action_save is both a bound field and a click target; the view is also kept in
    // actionSaveView so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.action_save, "field 'action_save' and method 'onSave'");
    target.action_save = view;
    actionSaveView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // rapid taps cannot run onSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    // Views used only for clicks get no field on the activity, only a reference kept here for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.bChangeAvatar, "method 'onChangeAvatar'");
    changeAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.bLogout, "method 'onLogout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so it no longer holds the views.
    target.ivAvatar = null;
    target.tvInitials = null;
    target.etProfileName = null;
    target.etProfileSName = null;
    target.etProfileEmail = null;
    target.etProfilePhone = null;
    target.etProfilePassword = null;
    target.etProfilePassword2 = null;
    target.action_save = null;

    // Listeners are removed because each one holds the activity through target.
    actionSaveView.setOnClickListener(null);
    actionSaveView = null;
    changeAvatarView.setOnClickListener(null);
    changeAvatarView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    // The base binding is cleared last, after this class's own members.
    super.unbind();
  }
}
