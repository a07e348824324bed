/*
 * Exercises the card screen and the screens reached from it under Robolectric, driving them as a
 * user would and checking both the UI and what the server stores. Server checks use Thrift clients
 * built directly on the binary protocol over HTTP to the local API, so a test can sign the seeded
 * customer in as a second device, change the profile there and watch the app take it up, or read
 * back what the app saved. otherDevice has to run before otherToken is read, since it
 * authenticates and stores the token in that field. Results of screens started for a result are
 * handed back with receiveResult, and waitUntil polls cover work the app does on worker threads.
 */
package ua.fenrolix.app.fenrolix2.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.THttpClient;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

import ua.fenrolix.app.fenrolix2.JobTest;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AuthService;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;
import ua.fenrolix.app.fenrolix2.thrift.protocol.UserActionService;
import ua.fenrolix.app.fenrolix2.thrift.protocol.UserProfileService;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.activity.LoginActivity;
import ua.fenrolix.app.fenrolix2.view.activity.MainActivity;
import ua.fenrolix.app.fenrolix2.view.activity.ProfileActivity;
import ua.fenrolix.app.fenrolix2.view.activity.SettingsActivity;
import ua.fenrolix.app.fenrolix2.view.activity.SplashScreen;
import ua.fenrolix.app.fenrolix2.view.activity.TutorialActivity;
import ua.fenrolix.app.fenrolix2.view.activity.profile.CitiesSelectorActivity;
import ua.fenrolix.app.fenrolix2.view.activity.registration.RegistrationNewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs around the card: card tab, QR code, guest and partner tabs, settings, city, profile,
 * password and avatar, each started where its user starts it, against the shop's server stand-in.
 * A second device of the seeded customer, calling the server straight, changes or reads its state.
 */
public class CardJobsTest extends JobTest {

    /**
     * Base URL of the Thrift endpoints. Each service adds its own path: auth-bin, user-profile-bin
     * and user-action-bin.
     */
    private static final String API = "http://127.0.0.1:8080/api/";

    /** The session token of the seeded customer on another device (see otherDevice). */
    private String otherToken;

    @Test
    public void cardShowsTheProfileAndPullToRefreshReloadsIt() throws Exception {
        // card waits for the seeded balance, so the profile has been loaded before the name is
        // read.
        MainActivity main = card(signIn());
        TextView name = main.findViewById(R.id.tvUserName);
        assertEquals("Olena Koval", name.getText().toString());
        // The initials are the first letters of the name and surname shown above.
        assertEquals("OK", ((TextView) main.findViewById(R.id.tvInitials)).getText().toString());

        // Renaming the customer through the other device leaves the screen unchanged until
        // pull-to-refresh reloads the profile. The surname is kept, so the expected text is the
        // new name with the old surname.
        UserProfileService.Client other = profileService();
        TUser user = other.getProfile(otherDevice());
        other.setProfile(otherToken, user.setName("Oksana"));
        pull(main.findViewById(R.id.srCard));
        waitUntil("the reloaded name", () -> "Oksana Koval".equals(name.getText().toString()));
    }

    @Test
    public void qrCodeShowsTheCardNumber() throws Exception {
        MainActivity main = card(signIn());
        press(main, R.id.bQR);
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
        // position 0 finds the card page. Its QR dialog sits in that fragment's child manager
        // under the tag "dialog".
        Fragment card = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpMain + ":0");
        DialogFragment qr = (DialogFragment) card.getChildFragmentManager().findFragmentByTag("dialog");
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.getView().findViewById(R.id.ivQRImage)).getDrawable()).getBitmap();
        // The bitmap's pixels are decoded with ZXing's QR reader, so the test checks the encoded
        // text and not the image.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("2900000012345", new QRCodeReader().decode(image).getText());
        assertEquals("Olena Koval", ((TextView) qr.getView().findViewById(R.id.tvUserName)).getText().toString());
    }

    @Test
    public void guestTabOpensSignInAndRegistration() {
        // A start with no session: splash, then tutorial, then Close leads to main for a guest.
        Robolectric.buildActivity(SplashScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TutorialActivity tutorial = startedActivity(TutorialActivity.class);
        press(tutorial, R.id.bCloseTutor);
        MainActivity main = startedActivity(MainActivity.class);

        // Log in is checked with a plain start, and Register through the for-result queue, because
        // that is how main starts each one.
        press(main, R.id.action_login);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        press(main, R.id.action_register);
        Intent register = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RegistrationNewActivity.class.getName(), register.getComponent().getClassName());
    }

    @Test
    public void partnerTabLaunchesThePartnerApp() {
        MainActivity main = signIn();
        ShadowPackageManager packages = shadowOf(main.getPackageManager());
        // The partner package is registered with a launcher filter so its launch intent resolves.
        // The center button must then start that activity directly.
        ComponentName partner = new ComponentName("com.tavria.ua", "com.tavria.ua.Main");
        packages.addActivityIfNotPresent(partner);
        packages.addIntentFilterForActivity(partner, launcherFilter());
        press(main, R.id.centerButton);
        assertEquals(partner, nextStarted().getComponent());
    }

    @Test
    public void partnerTabFallsBackToTheStoreThenTheWeb() {
        MainActivity main = signIn();
        // Without the partner app installed, the first fallback is its market: details URI.
        press(main, R.id.centerButton);
        assertEquals("market://details?id=com.tavria.ua", nextStarted().getDataString());

        // checkActivities(true) makes Robolectric refuse intents that no activity resolves. The
        // market URI then fails, and the https store page opens through the browser registered
        // here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(browser, web);
        press(main, R.id.centerButton);
        assertEquals("https://play.google.com/store/apps/details?id=com.tavria.ua", nextStarted().getDataString());
    }

    @Test
    public void settingsSaveTheSubscriptionsAndShareTheApp() throws Exception {
        // Each switch saves as soon as it is pressed. The store's profile flips the flag, and the
        // other device then reads both flags as off from the server.
        MainActivity main = card(signIn());
        press(main, R.id.bSettings);
        SettingsActivity settings = startedActivity(SettingsActivity.class);
        TUser session = main.applicationStore.getCurrentSession().getProfile();
        assertTrue(((SwitchCompat) settings.findViewById(R.id.swSubsEmail)).isChecked());
        press(settings, R.id.swSubsEmail);
        waitUntil("the e-mail switch saved", () -> !main.applicationStore.getCurrentSession().getProfile().isGetMail);
        press(settings, R.id.swSubsPush);
        waitUntil("the push switch saved", () -> !main.applicationStore.getCurrentSession().getProfile().isGetPush);

        TUser saved = profileService().getProfile(otherDevice());
        assertFalse(saved.isGetMail);
        assertFalse(saved.isGetPush);
        pull(main.findViewById(R.id.srCard));
        // A reference comparison: it waits until the reload has put a new profile object in the
        // store, not the one captured before.
        waitUntil("the reload", () -> main.applicationStore.getCurrentSession().getProfile() != session);
        // A settings screen built after the reload has to read the saved flags from the store.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(((SwitchCompat) again.findViewById(R.id.swSubsEmail)).isChecked());
        assertFalse(((SwitchCompat) again.findViewById(R.id.swSubsPush)).isChecked());

        press(again, R.id.bShareFriends);
        // Share starts a chooser whose EXTRA_INTENT is the send intent carrying the market URL as
        // text.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(again.getString(R.string.market_url), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void chosenCityIsStoredAndTheBasketReloadsForIt() throws Exception {
        // Before the sign-in, the other device puts product 101 with count 2 into the basket of
        // showcase 3.
        new UserActionService.Client(new TBinaryProtocol(new THttpClient(API + "user-action-bin")))
                .addOrUpdateUserBasketItem(otherDevice(), new TBasketItem().setProduct(new TProduct().setId(101)).setCount(2).setCityShowcaseId(3));
        MainActivity main = card(signIn());
        press(main, R.id.bSettings);
        SettingsActivity settings = startedActivity(SettingsActivity.class);
        // The city shown before the change is the customer's current showcase.
        assertEquals("Odesa", ((TextView) settings.findViewById(R.id.tvCityShowcase)).getText().toString());
        press(settings, R.id.bSelectCity);
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        // The selector is built from the intent that settings started for a result, so it gets the
        // same extras.
        CitiesSelectorActivity cities = Robolectric.buildActivity(CitiesSelectorActivity.class, pick).setup().get();
        RecyclerView list = cities.findViewById(R.id.rvCities);
        waitUntil("the cities", () -> list.getChildCount() >= 3);
        View lviv = null;
        // Rows are matched by their title text, and the click goes to the row's vItem view.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvReceiverTitle);
            if (title != null && title.getText().toString().equals("Lviv")) {
                lviv = list.getChildAt(i).findViewById(R.id.vItem);
            }
        }
        lviv.performClick();
        // Picking a city finishes the selector at once, so its result can be handed back straight
        // away.
        assertTrue(cities.isFinishing());
        shadowOf(settings).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());

        assertEquals("Lviv", ((TextView) settings.findViewById(R.id.tvCityShowcase)).getText().toString());
        // Lviv is showcase 3, the one holding the other device's item, so the basket counter
        // reloads to 1 for that city.
        assertEquals(3, main.applicationStore.getCityShowcase().getId());
        TextView basket = main.findViewById(R.id.tvBubbleCounter);
        waitUntil("the Lviv basket", () -> "1".equals(basket.getText().toString()));
    }

    @Test
    public void profileSavesTheEditedNameSurnameAndEmail() throws Exception {
        MainActivity main = signIn();
        ProfileActivity first = openProfile(main);
        // Typing into a field shows the save action. Saving updates both the store's profile and
        // the server.
        type(first, R.id.etProfileEmail, "olena.k@example.net");
        assertEquals(View.VISIBLE, first.findViewById(R.id.action_save).getVisibility());
        press(first, R.id.action_save);
        waitUntil("the saved e-mail", () ->
                "olena.k@example.net".equals(main.applicationStore.getCurrentSession().getProfile().getContactEmail()));
        assertEquals("olena.k@example.net", profileService().getProfile(otherDevice()).getContactEmail());

        ProfileActivity profile = openProfile(main);
        TextView email = profile.findViewById(R.id.etProfileEmail);
        assertEquals("olena.k@example.net", email.getText().toString());
        // An e-mail that another customer already uses is refused: a snackbar, the field back to
        // the saved address, and the server unchanged.
        type(profile, R.id.etProfileEmail, "ivan.petrenko@example.com");
        press(profile, R.id.action_save);
        waitUntil("the refusal", () -> profile.getString(R.string.email_address_currently_used).equals(snackbar(profile)));
        assertEquals("olena.k@example.net", email.getText().toString());
        assertEquals("olena.k@example.net", profileService().getProfile(otherToken).getContactEmail());

        // A new name and surname are saved and appear together on the card.
        type(profile, R.id.etProfileName, "Oksana");
        type(profile, R.id.etProfileSName, "Shevchenko");
        press(profile, R.id.action_save);
        TextView name = main.findViewById(R.id.tvUserName);
        waitUntil("the saved name on the card", () -> "Oksana Shevchenko".equals(name.getText().toString()));
        assertEquals("Shevchenko", profileService().getProfile(otherDevice()).getSurname());
    }

    @Test
    public void profileSendsNothingUnchangedAndShowsTheServersRefusal() throws Exception {
        MainActivity main = signIn();
        ProfileActivity profile = openProfile(main);
        // The other device renames the customer after the profile screen has loaded. Save stays
        // hidden while nothing is edited there.
        UserProfileService.Client other = profileService();
        other.setProfile(otherDevice(), other.getProfile(otherToken).setName("Oksana"));
        assertEquals(View.GONE, profile.findViewById(R.id.action_save).getVisibility());
        // Only the password is edited, so the save must not send the stale name: the other
        // device's rename survives. Cleared password fields mark the save as done.
        type(profile, R.id.etProfilePassword, "newpass1");
        type(profile, R.id.etProfilePassword2, "newpass1");
        press(profile, R.id.action_save);
        TextView password = profile.findViewById(R.id.etProfilePassword);
        waitUntil("the password saved", () -> password.getText().length() == 0);
        assertEquals("Oksana", other.getProfile(otherToken).getName());

        // An empty name is refused with a snackbar. The field returns to the name the screen
        // loaded, and the server keeps the other device's name.
        type(profile, R.id.etProfileName, "");
        press(profile, R.id.action_save);
        waitUntil("the refusal", () -> profile.getString(R.string.user_name_is_necessary_field).equals(snackbar(profile)));
        assertEquals("Olena", ((TextView) profile.findViewById(R.id.etProfileName)).getText().toString());
        assertEquals("Oksana", other.getProfile(otherToken).getName());
    }

    @Test
    public void changedPasswordSignsIn() {
        ProfileActivity profile = openProfile(signIn());
        // The password fields clear once the change is saved, and the new password then signs in
        // from the login screen.
        type(profile, R.id.etProfilePassword, "newpass1");
        type(profile, R.id.etProfilePassword2, "newpass1");
        press(profile, R.id.action_save);
        TextView password = profile.findViewById(R.id.etProfilePassword);
        waitUntil("the password saved", () -> password.getText().length() == 0);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login, PHONE.substring(3));
        type(login, R.id.password, "newpass1");
        press(login, R.id.email_sign_in_button);
        startedActivity(MainActivity.class);
    }

    @Test
    public void passwordChangeRefusesDifferentOrShortPasswords() throws Exception {
        ProfileActivity profile = openProfile(signIn());
        // Different passwords are caught before any call, so the snackbar is read at once. Too
        // short a password waits for the refusal.
        type(profile, R.id.etProfilePassword, "newpass1");
        type(profile, R.id.etProfilePassword2, "newpass2");
        press(profile, R.id.action_save);
        assertEquals(profile.getString(R.string.err_passwords_dif), snackbar(profile));

        type(profile, R.id.etProfilePassword, "abc");
        type(profile, R.id.etProfilePassword2, "abc");
        press(profile, R.id.action_save);
        waitUntil("the refusal", () -> profile.getString(R.string.password_to_short).equals(snackbar(profile)));
        // authenticate with the old PASSWORD must still succeed, otherwise the test fails with an
        // exception.
        otherDevice(); // the old password still signs in
    }

    @Test
    public void avatarFromTheGalleryShowsOnTheCard() throws Exception {
        MainActivity main = signIn();
        ProfileActivity profile = openProfile(main);
        ImageView avatar = main.findViewById(R.id.ivAvatar);
        // The avatar stays hidden until one is set.
        assertEquals(View.GONE, avatar.getVisibility());
        press(profile, R.id.bChangeAvatar);
        // The gallery option starts a chooser wrapping an OPEN_DOCUMENT intent for any image type.
        // The test answers it with a file URI pointing at a generated JPEG.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_open_gallery).performClick();
        Intent chooser = startedFor(profile, Intent.ACTION_CHOOSER).intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(profile))));

        // frame() always returns true and only lets a frame pass before the visibility and
        // drawable checks.
        waitUntil("the avatar on the card", () -> frame() && avatar.getVisibility() == View.VISIBLE && avatar.getDrawable() != null);
    }

    @Test
    public void cameraPhotoAsksForThePermissionsFirstThenShowsOnTheCard() throws Exception {
        MainActivity main = signIn();
        ProfileActivity profile = openProfile(main);
        press(profile, R.id.bChangeAvatar);
        ShadowDialog.getLatestDialog().findViewById(R.id.id_open_photo_camera).performClick();
        // The camera asks for both permissions under request code 10001. With one denied, no
        // capture intent is started.
        ShadowActivity.PermissionsRequest asked = shadowOf(profile).getLastRequestedPermission();
        assertEquals(10001, asked.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
        profile.onRequestPermissionsResult(10001, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertNull(startedFor(profile, MediaStore.ACTION_IMAGE_CAPTURE));

        // Once a capture activity is registered and both permissions are granted, the capture
        // intent is started. Its EXTRA_OUTPUT is a provider URI for temp_photo.jpg.
        ComponentName camera = new ComponentName("org.example.camera", "org.example.camera.Capture");
        shadowOf(profile.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(profile.getPackageManager()).addIntentFilterForActivity(camera, capturing);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        profile.onRequestPermissionsResult(10001, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent capture = startedFor(profile, MediaStore.ACTION_IMAGE_CAPTURE).intent;
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("ua.fenrolix.app.fenrolix.provider", photo.getAuthority());
        assertEquals("temp_photo.jpg", photo.getLastPathSegment());

        // Nothing writes the photo here, so the JPEG is copied to the temp photo path before
        // RESULT_OK returns with no data, and the app reads the picture from that path.
        Files.copy(picture(profile).toPath(), UtilsLib.getTempPhotoPath(profile).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(profile).receiveResult(capture, Activity.RESULT_OK, null);
        ImageView avatar = main.findViewById(R.id.ivAvatar);
        waitUntil("the avatar on the card", () -> frame() && avatar.getVisibility() == View.VISIBLE && avatar.getDrawable() != null);
    }

    /** The next activity that a screen started for a result with this action, or null. */
    private static ShadowActivity.IntentForResult startedFor(Activity activity, String action) {
        // Drains the screen's for-result queue and skips other actions. Each call consumes what it
        // reads, so a skipped intent is gone for later calls. Returns null when the queue runs
        // out.
        ShadowActivity.IntentForResult next;
        do {
            next = shadowOf(activity).getNextStartedActivityForResult();
        } while (next != null && !action.equals(next.intent.getAction()));
        return next;
    }

    /** Lets a frame pass, so that views shown anew are laid out; always true. */
    private static boolean frame() {
        // Advances the main looper's clock by 50 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }

    /** A small JPEG photo in the app's files. */
    private static File picture(Context context) throws Exception {
        // Writes a 64×48 RGB image, black since a new BufferedImage is all zeros, as JPEG through
        // ImageIO, replacing photo.jpg on each call.
        File file = new File(context.getFilesDir(), "photo.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** Waits until the card tab shows the seeded customer's balance. */
    private static MainActivity card(MainActivity main) {
        TextView balance = main.findViewById(R.id.tvBalance);
        // A balance of "43" on the card means the seeded customer's card has loaded.
        waitUntil("the card", () -> "43".equals(balance.getText().toString()));
        return main;
    }

    /** Opens the profile as the user does: card, settings, profile. */
    private static ProfileActivity openProfile(MainActivity main) {
        // Goes through the card and then settings, each as the user opens it, and returns the
        // started profile screen.
        press(card(main), R.id.bSettings);
        press(startedActivity(SettingsActivity.class), R.id.bProfileEdit);
        return startedActivity(ProfileActivity.class);
    }

    /** The text of the snackbar shown last on a screen, or null. */
    private static String snackbar(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Does not wait, unlike the helper of the same name in AccountJobsTest. It reads only the
        // last child of the content view, and callers that need the server's answer poll it with
        // waitUntil.
        TextView text = content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tvSnackText);
        return text == null ? null : text.getText().toString();
    }

    /** Signs the seeded customer in on another device, straight through the Thrift API. */
    private String otherDevice() throws Exception {
        THttpClient http = new THttpClient(API + "auth-bin");
        // Authenticates with PHONE and PASSWORD, passing null as the third argument and "en" as
        // the language, and keeps the token for later calls through otherToken.
        otherToken = new AuthService.Client(new TBinaryProtocol(http)).authenticate(PHONE, PASSWORD, null, "en").getToken();
        return otherToken;
    }

    /** The profile service, called straight through the Thrift API. */
    private static UserProfileService.Client profileService() throws Exception {
        // Each call builds a new client on its own HTTP transport.
        return new UserProfileService.Client(new TBinaryProtocol(new THttpClient(API + "user-profile-bin")));
    }

    /** Matches the launcher activity of an app. */
    private static IntentFilter launcherFilter() {
        // ACTION_MAIN with CATEGORY_LAUNCHER is what a launch intent for a package resolves
        // against.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        return filter;
    }
}
