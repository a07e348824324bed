/*
 * Shows the current user's card number as a QR image, along with avatar, initials and full name,
 * in a dialog that raises screen brightness. onAttach saves the window brightness and sets it to
 * full, and onDetach writes the saved value back, so the two must stay paired. onCreateView binds
 * the views and then injects the ApplicationStore. Only after both does it read the session
 * profile, and it dismisses at once when there is no profile or card number. A tap on the dialog
 * content closes it.
 */
package ua.fenrolix.app.fenrolix2.view.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.WriterException;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.FirebaseCustomEvent;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;
import ua.fenrolix.app.fenrolix2.utils.PicassoTrustAll;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;

public class DialogQR extends AppCompatDialogFragment implements android.view.View.OnClickListener {
    TUser profile;
    /**
     * Window brightness as it was in onAttach, restored in onDetach.
     */
    private float defBrightness;
    @BindView(R.id.ivQRImage)
    ImageView ivQRImage;
    @BindView(R.id.tvInitials)
    TextView tvInitials;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Window setup comes before inflation; requestWindowFeature only takes effect if called
        // before the dialog's content is set.
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.dialog_margin);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so layout_ attributes on the XML root are not applied.
        View view = inflater.inflate(R.layout.dialog_qr, null);
        ButterKnife.bind(this, view);
        // Injection must come before the profile check below, because this is where
        // applicationStore gets its value.
        App.getApplicationComponent().inject(this);
        // Without a profile or card number, the dialog dismisses and returns the bound view so
        // onCreateView still returns non-null.
        if(applicationStore.getCurrentSession().getProfile() == null ||
                applicationStore.getCurrentSession().getProfile().getCardNumber() == null){
            dismiss();
            return view;
        }

        Bitmap bmp = null;
        try {
            // The card number is encoded at 200x200 and then scaled to 1200x1200 for display.
            bmp = UtilsLib.encodeQR(applicationStore.getCurrentSession().getProfile().getCardNumber(), 200, 200);
        } catch (WriterException e) {
            e.printStackTrace();
        }


        ivQRImage.setImageBitmap(UtilsLib.getResizedBitmap(bmp,1200,1200));
        // Clicks on the root view go to onClick, which dismisses.
        view.setOnClickListener(this);


        renderCard(applicationStore.getCurrentSession().getProfile());
        return view;
    }

    @Inject ApplicationStore applicationStore;

    /**
     * Fills the avatar, initials and name views from the given profile; the views must already be
     * bound, as they are when onCreateView calls it.
     */
    public void renderCard(TUser profile) {

        // The avatar is shown only when the profile has one set. Its URL comes from the store's
        // api using the fixed value 3, the card number and the avatar field. The image is fitted,
        // centered and passed through CircleTransform, and the error drawable is shown if loading
        // fails.
        if (profile.isSetAvatar()) {
            ivAvatar.setVisibility(View.VISIBLE);
            PicassoTrustAll.getInstance(getContext())
                    .load(applicationStore.api.getImageUrl(3, profile.cardNumber, profile.avatar))
                    .error(R.drawable.ic_alert_error)
                    .centerInside().fit()
                    .transform(new PicassoTrustAll.CircleTransform())
                    .into(ivAvatar);


        } else {
            ivAvatar.setVisibility(View.GONE);
        }

        // Takes the first letter of each name part in upper case; a null or empty part becomes
        // null, because TextUtils.isEmpty treats both alike.
        String name = TextUtils.isEmpty(profile.getName()) ? null : profile.getName().substring(0, 1).toUpperCase();
        String surename = TextUtils.isEmpty(profile.getSurname()) ? null : profile.getSurname().substring(0, 1).toUpperCase();
        String initials = "";
        // Example: name "anna" with no surname gives "A", surname "lee" alone gives "L", both give
        // "AL", and neither leaves "".
        if (!TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(surename))
                initials = String.format("%s%s", name, surename);
            else
                initials = String.format("%s", name);
        } else {
            if (!TextUtils.isEmpty(surename))
                initials = String.format("%s", surename);
        }
        tvInitials.setText(initials);


        // The full name joins both parts with one space, e.g. "Anna Lee", or uses whichever part
        // is non-empty, or stays "".
        String fio = "";
        if (!TextUtils.isEmpty(profile.getName())) {
            if (!TextUtils.isEmpty(profile.getSurname()))
                fio = String.format("%s %s", profile.getName(), profile.getSurname());
            else
                fio = String.format("%s", profile.getName());
        } else {
            if (!TextUtils.isEmpty(profile.getSurname()))
                fio = String.format("%s", profile.getSurname());
        }
        tvUserName.setText(fio);
    }



    /**
     * Any click routed here closes the dialog.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }



    /**
     * Brightness 1.0f is full brightness. The saved value may be BRIGHTNESS_OVERRIDE_NONE, and
     * restoring that hands control back to the system setting.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        defBrightness = layoutParams.screenBrightness;
        layoutParams.screenBrightness = 1.0f;
        activity.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Writes back the value captured in onAttach.
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.screenBrightness = defBrightness;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the AppCompat light alert dialog theme.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert);

        // Logs the SHOW_QR analytics event through App.firebaseLogEvent each time the fragment is
        // created.
        App.firebaseLogEvent(getContext(), FirebaseCustomEvent.SHOW_QR);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }


}
