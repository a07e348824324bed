/*
 * Shows the settings screen: subscription switches, avatar or initials, full name and the chosen
 * city showcase, plus buttons for profile, city selection, address profile and sharing. onCreate
 * binds the views, injects the fields, hands this activity to the presenter as its SettingsView
 * and then runs initializeActivity, which starts the presenter and wires the switches.
 * renderProfile fills the widgets from a TUser. A city picked elsewhere comes back through
 * onActivityResult and is written into the application store before the label is refreshed.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ShareCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.presenter.SettingsPresenter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCityShowcase;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;
import ua.fenrolix.app.fenrolix2.utils.PicassoTrustAll;
import ua.fenrolix.app.fenrolix2.view.SettingsView;

public class SettingsActivity extends BaseLoadingActivity implements SettingsView {

    @BindView(R.id.swSubsEmail)
    SwitchCompat swSubsEmail;
    @BindView(R.id.swSubsPush)
    SwitchCompat swSubsPush;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvInitials)
    TextView tvInitials;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvCityShowcase)
    TextView tvCityShowcase;

    @Inject
    BasketStore basketStore;

    @Inject
    SettingsPresenter settingsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        // Injection must come before the next statement, because settingsPresenter stays null
        // until this call.
        App.getApplicationComponent().inject(this);
        settingsPresenter.setView(this);
        // Both branches pass the same value, so the call behaves like
        // initializeActivity(savedInstanceState); that method does not read its argument.
        if (savedInstanceState != null)
            initializeActivity(savedInstanceState);
        else
            initializeActivity(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Initialize Activity
     *
     * @param savedInstanceState
     */
    private void initializeActivity(Bundle savedInstanceState) {
        settingsPresenter.initialize();

        // Listeners are attached after initialize, so a switch state set during initialize is not
        // sent back to the presenter; setChecked calls in renderProfile that happen later and
        // change a state do fire these listeners.
        swSubsEmail.setOnCheckedChangeListener((buttonView, isChecked) -> settingsPresenter.setSubsEmail(isChecked));

        swSubsPush.setOnCheckedChangeListener((buttonView, isChecked) -> settingsPresenter.setSubsPush(isChecked));
    }

    @OnClick(R.id.bProfileEdit)
    void onProfile() {
        navigator.navigateToProfile(context());
    }

    @OnClick(R.id.bSelectCity)
    void onSelectCity() {
        // Passes the showcase currently held in the application store to the selector.
        navigator.navigateToCitiesSelector(context(), applicationStore.getCityShowcase());
    }

    @OnClick(R.id.bAddressProfile)
    void onAddressProfile() {
        navigator.navigateToAddressProfile(context());
    }

    @OnClick(R.id.bShareFriends)
    void onShareFriends() {
        // The shared text is the market URL string resource.
        sendAction(getString(R.string.market_url));
    }

    @Override
    public void renderProfile(TUser user) {
        swSubsEmail.setChecked(user.isGetMail);
        swSubsPush.setChecked(user.isGetPush);
        // The avatar is loaded only when the Thrift field is set: the URL comes from the API with
        // the card number and avatar id, and the image is fitted, centred and cut to a circle.
        // Otherwise the image view is hidden.
        if (user.isSetAvatar()) {
            ivAvatar.setVisibility(View.VISIBLE);
            PicassoTrustAll.getInstance(context())
                    .load(applicationStore.api.getImageUrl(3, user.cardNumber, user.avatar))
                    .centerInside().fit()
                    .transform(new PicassoTrustAll.CircleTransform())
                    .into(ivAvatar);
        } else {
            ivAvatar.setVisibility(View.GONE);
        }
        // Each initial is the first character upper-cased, or null when that part is empty.
        // Example: name "anna" and surname "bell" give "AB", name "anna" with an empty surname
        // gives "A", and both empty leave "".
        String fniln = TextUtils.isEmpty(user.getName()) ? null : user.getName().substring(0, 1).toUpperCase();
        String sniln = TextUtils.isEmpty(user.getSurname()) ? null : user.getSurname().substring(0, 1).toUpperCase();
        String nilns = "";
        if (!TextUtils.isEmpty(fniln)) {
            if (!TextUtils.isEmpty(sniln)) {
                nilns = String.format("%s%s", fniln, sniln);
            } else {
                nilns = String.format("%s", fniln);
            }
        } else {
            if (!TextUtils.isEmpty(sniln)) {
                nilns = String.format("%s", sniln);
            }
        }
        tvInitials.setText(nilns);

        // Joins name and surname with one space, or uses whichever one is non-empty, or stays
        // empty.
        String nameStr = "";
        if (!TextUtils.isEmpty(user.getName())) {
            if (!TextUtils.isEmpty(user.getSurname())) {
                nameStr = String.format("%s %s", user.getName(), user.getSurname());
            } else {
                nameStr = String.format("%s", user.getName());
            }
        } else {
            if (!TextUtils.isEmpty(user.getSurname())) {
                nameStr = String.format("%s", user.getSurname());
            }
        }
        tvUserName.setText(nameStr);
        // Requires the store to hold a city showcase with info, or this line throws.
        tvCityShowcase.setText(applicationStore.getCityShowcase().getInfo().getTitle());
    }

    private void sendAction(String msg) {
        // Builds a text/plain share intent with the recommend subject and the given text, and
        // shows it in a chooser titled by str_send_invite.
        ShareCompat.IntentBuilder appShareIntentBuilder = ShareCompat.IntentBuilder.from(this);
        appShareIntentBuilder.setSubject(getResources().getString(R.string.str_recommend));
        appShareIntentBuilder.setType("text/plain");
        appShareIntentBuilder.setText(msg);
        appShareIntentBuilder.setChooserTitle(R.string.str_send_invite);
        appShareIntentBuilder.startChooser();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // Only request code 106 is handled; other codes fall through and nothing happens.
            case 106:
                // City Showcase Selected
                if (resultCode == RESULT_OK) {
                    // The result arrives as a Parcelable extra under "cityshowcase". It is stored
                    // first and the label is then read back from the store, so the screen shows
                    // the stored value.
                    TCityShowcase cityShowcase = intent.getParcelableExtra("cityshowcase");
                    applicationStore.setCityShowcase(cityShowcase);
                    tvCityShowcase.setText(applicationStore.getCityShowcase().getInfo().getTitle());
                }
                break;
        }
    }
}
