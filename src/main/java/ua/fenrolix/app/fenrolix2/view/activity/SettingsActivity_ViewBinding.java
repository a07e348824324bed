/*
 * Binds the settings screen's two switches, avatar, initials, user name and city label to the
 * activity's fields. It also attaches click handlers to four buttons that call the activity's
 * onProfile, onSelectCity, onAddressProfile and onShareFriends. The button views are kept in
 * fields only so that unbind can detach their listeners. unbind clears the fields and listeners of
 * this class before the superclass releases its own bindings.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.fenrolix.app.fenrolix2.R;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingsActivity target;

    /**
     * Held so that unbind can remove each button's click listener and drop the reference.
     */
    private View profileEditButton;
    private View selectCityButton;
    private View addressProfileButton;
    private View shareFriendsButton;

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or the view has another type; the
        // string names the field or method for the message.
        target.swSubsEmail = Utils.findRequiredViewAsType(source, R.id.swSubsEmail, "field 'swSubsEmail'", SwitchCompat.class);
        target.swSubsPush = Utils.findRequiredViewAsType(source, R.id.swSubsPush, "field 'swSubsPush'", SwitchCompat.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.tvInitials = Utils.findRequiredViewAsType(source, R.id.tvInitials, "field 'tvInitials'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvCityShowcase = Utils.findRequiredViewAsType(source, R.id.tvCityShowcase, "field 'tvCityShowcase'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bProfileEdit, "method 'onProfile'");
        profileEditButton = view;
        // ButterKnife's debouncing listener ignores a repeated click until the main thread has
        // handled the previous one, so a fast double tap runs onProfile once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProfile();
            }
        });
        view = Utils.findRequiredView(source, R.id.bSelectCity, "method 'onSelectCity'");
        selectCityButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectCity();
            }
        });
        view = Utils.findRequiredView(source, R.id.bAddressProfile, "method 'onAddressProfile'");
        addressProfileButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddressProfile();
            }
        });
        view = Utils.findRequiredView(source, R.id.bShareFriends, "method 'onShareFriends'");
        shareFriendsButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareFriends();
            }
        });
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swSubsEmail = null;
        target.swSubsPush = null;
        target.ivAvatar = null;
        target.tvInitials = null;
        target.tvUserName = null;
        target.tvCityShowcase = null;

        // Listeners are removed before the references are dropped, so an anonymous listener no
        // longer keeps the activity reachable through the button.
        profileEditButton.setOnClickListener(null);
        profileEditButton = null;
        selectCityButton.setOnClickListener(null);
        selectCityButton = null;
        addressProfileButton.setOnClickListener(null);
        addressProfileButton = null;
        shareFriendsButton.setOnClickListener(null);
        shareFriendsButton = null;

        super.unbind();
    }
}
