/*
 * Shows and edits the signed-in user's profile. The presenter supplies the profile to
 * renderProfile, which keeps an editable deep copy, fills the fields and adds text watchers that
 * write edits into that copy and show or hide the save control. Saving compares the copy with the
 * session's profile and sends the profile only when it differs, and sends a password only when
 * both password fields match. A new avatar comes from a camera capture or an image picker and is
 * decoded to a bitmap for the presenter, with the pending camera URI kept across recreation in the
 * saved-state bundle.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.presenter.ProfilePresenter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;
import ua.fenrolix.app.fenrolix2.utils.AlertUtils;
import ua.fenrolix.app.fenrolix2.utils.PicassoTrustAll;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.ProfileView;

public class ProfileActivity extends BaseLoadingActivity implements ProfileView {

    /**
     * Request codes that let onActivityResult tell a picker result from a camera result; the
     * permission request uses its own code, 10001.
     */
    private static final int RESULT_LOAD_IMAGE = 102;
    private static final int TAKE_PHOTO_CODE = 101;
    /**
     * Content URI the camera writes its image into: set in takePhoto, saved and restored with the
     * instance state, and read when TAKE_PHOTO_CODE returns.
     */
    private Uri tmpFoto;
    private MenuItem menuSaveButton;

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvInitials)
    TextView tvInitials;

    @BindView(R.id.etProfileName)
    EditText etProfileName;
    @BindView(R.id.etProfileSName)
    EditText etProfileSName;
    @BindView(R.id.etProfileEmail)
    EditText etProfileEmail;
    @BindView(R.id.etProfilePhone)
    EditText etProfilePhone;
    @BindView(R.id.etProfilePassword)
    EditText etProfilePassword;
    @BindView(R.id.etProfilePassword2)
    EditText etProfilePassword2;

    @BindView(R.id.action_save)
    View action_save;

    /**
     * Editable copy of the rendered profile that the name, surname and email watchers write into;
     * it stays null until renderProfile runs, so nothing counts as changed before then.
     */
    private TUser profile;

    @Inject
    ProfilePresenter profilePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_profile);
        // Views are bound and dependencies injected before the presenter gets this view, so any
        // callback it makes into renderProfile finds the fields and applicationStore already set.
        ButterKnife.bind(this);
        App.getApplicationComponent().inject(this);
        profilePresenter.setView(this);
        initializeActivity(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this the capture result would arrive after recreation with no URI to read the
        // photo from.
        outState.putParcelable("tmpFoto", tmpFoto);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            tmpFoto = savedInstanceState.getParcelable("tmpFoto");
        }
        profilePresenter.initialize();
    }

    @OnClick(R.id.bChangeAvatar)
    void onChangeAvatar() {
        UtilsLib.hideSoftKeyboard(this);
        openAddPhotoDialog();
    }

    @OnClick(R.id.action_save)
    void onSave() {
        UtilsLib.hideSoftKeyboard(this);
        // Profile and password are checked separately, so one tap can send both.
        if (profileIsChanged()) {
            profilePresenter.saveProfile(profile);
        }
        if (passwordIsChanged()) {
            // Example: "abc" and "abd" differ, so nothing is sent, focus returns to the first
            // field and the mismatch error is shown.
            if (etProfilePassword.getText().toString().equals(etProfilePassword2.getText().toString())) {
                profilePresenter.savePassword(etProfilePassword.getText().toString());
            } else {
                passwordSaved(false);
                showError(getString(R.string.err_passwords_dif));
            }
        }
    }

    private boolean profileIsChanged() {
        // Only name, surname and contact email are compared; TextUtils.equals treats two nulls as
        // equal and a null versus an empty string as different.
        TUser sessionProfile = applicationStore.getCurrentSession().getProfile();
        return profile != null && sessionProfile != null && (!TextUtils.equals(profile.getName(), sessionProfile.getName()) || !TextUtils.equals(profile.getSurname(), sessionProfile.getSurname()) || !TextUtils.equals(profile.getContactEmail(), sessionProfile.getContactEmail()));
    }

    private boolean passwordIsChanged() {
        // Any text in the first password field counts as a change; the confirmation field is only
        // checked when saving.
        return !etProfilePassword.getText().toString().isEmpty();
    }

    private void checkIsChanged() {
        if (action_save != null) {
            // The single | evaluates both checks; the control is shown when either is true.
            action_save.setVisibility(profileIsChanged() | passwordIsChanged() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void passwordSaved(boolean saved) {
        // Clearing the first field fires its watcher, which hides the save control again unless
        // profile edits remain.
        if (saved) {
            etProfilePassword.setText("");
            etProfilePassword2.setText("");
        } else {
            etProfilePassword.requestFocus();
        }
    }

    @Override
    public void renderProfile(TUser profile) {
        // Watchers edit this deep copy, so the object passed in stays unchanged.
        this.profile = profile.deepCopy();

        if (profile.isSetAvatar()) {
            ivAvatar.setVisibility(View.VISIBLE);
            // The avatar is loaded through the shared Picasso instance, fitted and centred in the
            // view and cropped to a circle.
            PicassoTrustAll.getInstance(context()).load(applicationStore.api.getImageUrl(3, this.profile.cardNumber, profile.avatar)).centerInside().fit().transform(new PicassoTrustAll.CircleTransform()).into(ivAvatar);
        } else {
            ivAvatar.setVisibility(View.GONE);
        }

        // Initials take the first letter of name and surname, upper-cased: "anna"/"lee" gives
        // "AL", "anna"/"" gives "A", ""/"lee" gives "L", and both empty gives an empty label.
        String nameInit = !TextUtils.isEmpty(profile.getName()) ? profile.getName().substring(0, 1).toUpperCase() : null;
        String surnameInit = !TextUtils.isEmpty(profile.getSurname()) ? profile.getSurname().substring(0, 1).toUpperCase() : null;
        String initials = "";
        if (!TextUtils.isEmpty(nameInit)) {
            initials = !TextUtils.isEmpty(surnameInit) ? String.format("%s%s", nameInit, surnameInit) : String.format("%s", nameInit);
        } else {
            if (!TextUtils.isEmpty(surnameInit)) {
                initials = String.format("%s", surnameInit);
            }
        }
        tvInitials.setText(initials);

        // The text is set before the watcher is added, so filling the field does not fire that
        // watcher.
        etProfileName.setText(profile.getName());
        etProfileName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ProfileActivity.this.profile.setName(s.toString());
                checkIsChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etProfileSName.setText(profile.getSurname());
        etProfileSName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ProfileActivity.this.profile.setSurname(s.toString());
                checkIsChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Phone is shown but has no watcher, so editing it neither updates the copy nor shows the
        // save control.
        etProfilePhone.setText(profile.getContactPhone());
        etProfileEmail.setText(profile.getContactEmail());
        etProfileEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ProfileActivity.this.profile.setContactEmail(s.toString());
                checkIsChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // This watcher only refreshes the save control; the password text itself is read in
        // onSave.
        etProfilePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkIsChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Sets the initial visibility: with unchanged data and an empty password field the control
        // is hidden.
        checkIsChanged();
    }

    public void openAddPhotoDialog() {
        // Dialog offering the camera or an image picker; each choice dismisses it.
        final Dialog dialog = new Dialog(context(), R.style.dialog_custom_theme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_photo);
        dialog.findViewById(R.id.id_open_photo_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhoto();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.id_open_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // KitKat and newer use the document picker; older versions use the gallery pick
                // intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    performFileSearch();
                } else {
                    openGallery();
                }

            }
        });

        dialog.show();
    }

    public void takePhoto() {
        String[] permission = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        // When checkPermission returns false nothing is launched here; a later result for request
        // 10001 with every permission granted calls takePhoto again.
        if (UtilsLib.checkPermission(this, permission, 10001)) {
            Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With no app able to capture an image, the tap does nothing.
            if (takePhotoIntent.resolveActivity(context().getPackageManager()) != null) {
                // The camera writes the full image to this FileProvider URI, so the result reads
                // tmpFoto rather than the returned intent.
                tmpFoto = FileProvider.getUriForFile(this, "ua.fenrolix.app.fenrolix.provider", UtilsLib.getTempPhotoPath(context()));
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, tmpFoto);
                startActivityForResult(takePhotoIntent, TAKE_PHOTO_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            case 10001:
                // An empty result array is ignored; otherwise all entries must be granted, e.g.
                // [GRANTED, DENIED] leaves accessGranted false and no retry happens.
                if (grantResults.length > 0) {
                    boolean accessGranted = true;
                    for (int grantResult : grantResults) {
                        accessGranted = accessGranted && grantResult == PackageManager.PERMISSION_GRANTED;
                    }
                    if (accessGranted) {
                        takePhoto();
                    }
                }
                break;
        }
    }

    public void openGallery() {
        Intent openGalleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(openGalleryIntent, RESULT_LOAD_IMAGE);
    }

    public void performFileSearch() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        startActivityForResult(Intent.createChooser(intent, ""), RESULT_LOAD_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PHOTO_CODE && resultCode == RESULT_OK) {
            // The photo is decoded from the URI saved before the camera was launched.
            Bitmap bitmap = UtilsLib.getBitmapUri(context(), tmpFoto, true, true);
            saveAvatar(bitmap);
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK) {
            // A picker result with no intent is ignored.
            if (data != null) {
                ArrayList<Uri> uList = new ArrayList<>();
                // Multi-item clip data and a single data URI both end up in uList, and only the
                // first URI is decoded.
                if (data.getClipData() != null) {
                    ClipData mClipData = data.getClipData();
                    for (int cnt = 0; cnt < mClipData.getItemCount(); cnt++) {
                        ClipData.Item item = mClipData.getItemAt(cnt);
                        Uri uri = item.getUri();
                        uList.add(uri);
                    }
                } else {
                    Uri uri = data.getData();
                    uList.add(uri);
                }
                Bitmap bitmap = UtilsLib.getBitmapUri(context(), uList.get(0), true, true);
                saveAvatar(bitmap);
            }
        }
    }

    private void saveAvatar(Bitmap bitmap) {
        profilePresenter.setAvatar(bitmap);
    }

    @OnClick(R.id.bLogout)
    public void onLogout() {
        Log.i("CLICK", "logout");
        // Asks for confirmation first; only the OK action logs out.
        AlertUtils.getInstance().showAlert(context(), false, context().getResources().getString(R.string.dlg_str_logout_title), "",
                context().getResources().getString(android.R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The session store is logged out before navigating to the start screen.
                        applicationStore.logOut();
                        navigator.navigateToStart(context());
                    }
                },
                null);
    }
}
