/*
 * Drives the account screens under Robolectric from start to end against the local test server.
 * Each test builds the activity that a user or the launcher would open, types into its fields and
 * presses its buttons, then follows the activities, dialogs and snackbars that result. Screens
 * opened for a result are chained by returnResult, which waits for the child to finish and hands
 * its result back to the parent, so flows such as forgot, code and change password run in the
 * order a device runs them. The app answers on worker threads, so most helpers poll with waitUntil
 * and move the main looper along. The session is read through an activity's applicationStore, and
 * the tests expect any activity's store to show the current session: the splash screen's store
 * sees later sign-ins and renewals.
 */
package ua.fenrolix.app.fenrolix2.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ua.fenrolix.app.fenrolix2.JobTest;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.TestServer;
import ua.fenrolix.app.fenrolix2.data.models.RSession;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.utils.PreferenceHelper;
import ua.fenrolix.app.fenrolix2.view.activity.LoginActivity;
import ua.fenrolix.app.fenrolix2.view.activity.MainActivity;
import ua.fenrolix.app.fenrolix2.view.activity.ProfileActivity;
import ua.fenrolix.app.fenrolix2.view.activity.SplashScreen;
import ua.fenrolix.app.fenrolix2.view.activity.TutorialActivity;
import ua.fenrolix.app.fenrolix2.view.activity.forgot.ChangePasswordActivity;
import ua.fenrolix.app.fenrolix2.view.activity.forgot.ForgotActivity;
import ua.fenrolix.app.fenrolix2.view.activity.forgot.ForgotOTPActivity;
import ua.fenrolix.app.fenrolix2.view.activity.registration.RegistrationActivity;
import ua.fenrolix.app.fenrolix2.view.activity.registration.RegistrationNewActivity;
import ua.fenrolix.app.fenrolix2.view.activity.registration.RegistrationOTPActivity;
import ua.fenrolix.app.fenrolix2.view.activity.registration.RegistrationPage2Activity;
import ua.fenrolix.app.fenrolix2.view.activity.registration.RegistrationPage3Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start, tutorial, sign-in, registration, phone code, password reset, sign-out and the session
 * refresh they rest on, each from where its user (or the host) starts it, against the shop's server.
 */
public class AccountJobsTest extends JobTest {

    /**
     * Login of the seeded customer whose phone is not yet confirmed. Tests type it into the login
     * field without its first three digits (substring(3)), while TestServer.lastCode takes the
     * full string.
     */
    private static final String UNCONFIRMED = "380671112233";

    @Test
    public void startWithoutSessionGetsGuestSessionAndOpensTutorial() {
        // No first-run flag is set, so after its delay the splash goes to the tutorial, and by
        // then the store must already hold a guest token.
        SplashScreen splash = launch();
        startedActivity(TutorialActivity.class);
        RSession session = splash.applicationStore.getCurrentSession();
        assertNotNull(session.getSession().getToken());
        assertEquals(RSession.SESSION_GUEST, session.getSessionType());
    }

    @Test
    public void startWithStoredSessionOpensMainAndWithoutServerOpensLogin() {
        // Marks the first run as done, so the splash skips the tutorial and goes to main.
        PreferenceHelper.setFirstRunPerformed(RuntimeEnvironment.getApplication());
        SplashScreen splash = launch();
        startedActivity(MainActivity.class);
        String token = splash.applicationStore.getCurrentSession().getSession().getToken();

        // A second launch must reuse the stored session instead of asking for a new one, so the
        // token is unchanged.
        launch();
        startedActivity(MainActivity.class);
        assertEquals(token, splash.applicationStore.getCurrentSession().getSession().getToken());

        // Once signed out and with the server stopped, the splash has no session and cannot get
        // one, so it must fall back to the login screen.
        splash.applicationStore.logOut();
        TestServer.stop();
        launch();
        startedActivity(LoginActivity.class);
    }

    @Test
    public void tutorialPagesThroughAndClosesToMain() {
        // The tutorial is built with the isFirstRun extra, and once it is set up the first-run
        // preference must read false.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class,
                new Intent().putExtra("isFirstRun", true)).setup().get();
        assertFalse(PreferenceHelper.getFirstRun(tutorial));
        TextView next = tutorial.findViewById(R.id.bNextTutor);
        TextView login = tutorial.findViewById(R.id.bLoginTutor);
        CirclePageIndicator dots = tutorial.findViewById(R.id.activity_guide__indicator);
        // A contrast ratio of at least 3 between the fill and page colours means the dot for the
        // current page can be told apart from the others.
        assertTrue("current dot stands out", ColorUtils.calculateContrast(dots.getFillColor(), dots.getPageColor()) >= 3);
        // The tutorial has three pages, so Next is pressed three times. On each page the button
        // must keep its Next label, and the Log in button's text must contrast with its background
        // tint. A missing tint list fails the check.
        for (int page = 0; page < 3; page++) {
            assertEquals(tutorial.getString(R.string.tutor_button_next), next.getText().toString());
            ColorStateList background = ViewCompat.getBackgroundTintList(login);
            assertTrue("Log in reads on page " + page, background != null
                    && ColorUtils.calculateContrast(login.getCurrentTextColor(), background.getDefaultColor()) >= 3);
            press(tutorial, R.id.bNextTutor);
        }
        // After the last page the same button carries the registration label, and Close then leads
        // to main and finishes the tutorial.
        assertEquals(tutorial.getString(R.string.tutor_button_reg), next.getText().toString());
        press(tutorial, R.id.bCloseTutor);
        startedActivity(MainActivity.class);
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void signInOpensTheCustomersCard() {
        MainActivity main = signIn();
        assertCard(main, "Olena Koval");
    }

    @Test
    public void signInChecksItsFieldsBeforeAnyCallAndShowsTheServersError() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Five digits are too short for a card number, so the field error appears and no call is
        // made.
        type(login, R.id.login, "50123");
        type(login, R.id.password, PASSWORD);
        press(login, R.id.email_sign_in_button);
        assertEquals(login.getString(R.string.error_invalid_cardnum), error(login, R.id.login));

        // A valid login with an empty password stops at the password field's error.
        type(login, R.id.login, PHONE.substring(3));
        type(login, R.id.password, "");
        press(login, R.id.email_sign_in_button);
        assertEquals(login.getString(R.string.error_invalid_password), error(login, R.id.password));

        // Only the wrong password reaches the server. Its refusal appears as a snackbar, and
        // nothing has been started after any of the three presses.
        type(login, R.id.password, "wrong-one");
        press(login, R.id.email_sign_in_button);
        assertEquals(login.getString(R.string.wrong_username_or_password_access_deny), snackbar(login));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void registrationSignsTheNewCustomerIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Register opens the short form. The confirmation dialog's OK leads to main, whose card
        // shows the new name.
        press(login, R.id.bRegister);
        RegistrationNewActivity reg = startedActivity(RegistrationNewActivity.class);
        type(reg, R.id.etRegPhone, "931234567");
        type(reg, R.id.etRegName, "Taras");
        type(reg, R.id.etRegPassword, "secret1");
        press(reg, R.id.bNextReg);
        pressOk(dialog());
        assertCard(startedActivity(MainActivity.class), "Taras");
    }

    @Test
    public void registrationOfAKnownPhoneOffersSignIn() {
        RegistrationNewActivity reg = Robolectric.buildActivity(RegistrationNewActivity.class).setup().get();
        // The phone of the seeded customer is already registered. The dialog embeds it as
        // formatted text, and OK goes to login with the full phone saved as the last login.
        type(reg, R.id.etRegPhone, PHONE.substring(3));
        type(reg, R.id.etRegName, "Olena");
        type(reg, R.id.etRegPassword, "secret1");
        press(reg, R.id.bNextReg);
        AlertDialog dialog = dialog();
        assertEquals(reg.getString(R.string.dlg_registration_currently_registered, "+380 (50) 1234567"),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        pressOk(dialog);
        startedActivity(LoginActivity.class);
        assertEquals(PHONE, PreferenceHelper.getLastLoginCard(reg));
    }

    @Test
    public void threePageRegistrationConfirmsThePhoneAndSignsIn() {
        // Each page starts the next, and page 3 starts the code screen for the phone typed on page
        // 2.
        RegistrationActivity page1 = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        type(page1, R.id.etRegName, "Oksana");
        type(page1, R.id.etRegSName, "Bondar");
        press(page1, R.id.bNextReg);
        RegistrationPage2Activity page2 = startedActivity(RegistrationPage2Activity.class);
        type(page2, R.id.etRegPhone, "931112233");
        type(page2, R.id.etRegEmail, "oksana@example.com");
        press(page2, R.id.bNextReg);
        RegistrationPage3Activity page3 = startedActivity(RegistrationPage3Activity.class);
        type(page3, R.id.etRegPassword, "secret1");
        type(page3, R.id.etRegRePassword, "secret1");
        press(page3, R.id.bNextReg);
        RegistrationOTPActivity otp = startedActivity(RegistrationOTPActivity.class);
        // Lets the code screen's request come back before TestServer.lastCode reads the code for
        // the new phone.
        waitForRequest(otp);
        enterCode(otp, TestServer.lastCode("380931112233"));
        // The code screen's result goes back to page 3, which shows a dialog. After its OK, login
        // opens while the store already holds a user session for the new phone.
        returnResult(otp, page3);
        pressOk(dialog());
        startedActivity(LoginActivity.class);
        RSession session = page3.applicationStore.getCurrentSession();
        assertEquals(RSession.SESSION_USER, session.getSessionType());
        assertEquals("380931112233", session.getLogin());
    }

    @Test
    public void phoneCodeAfterSignInConfirmsThePhoneAndSignsIn() {
        // The same flow serves signOutReturnsToStartWithAGuestSession, which runs it for a
        // different customer after signing out.
        signInByPhoneCode();
    }

    @Test
    public void passwordResetByPhoneSetsTheNewPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Forgot, code and change password each return their result to the screen that opened
        // them, in reverse order. Change password and forgot close once the new password is saved.
        press(login, R.id.bForgot);
        ForgotActivity forgot = startedActivity(ForgotActivity.class);
        type(forgot, R.id.etForgotPhone, PHONE.substring(3));
        press(forgot, R.id.bForgotSendEmailPhone);
        ForgotOTPActivity otp = startedActivity(ForgotOTPActivity.class);
        enterCode(otp, TestServer.lastCode(PHONE));
        returnResult(otp, forgot);
        ChangePasswordActivity change = startedActivity(ChangePasswordActivity.class);
        type(change, R.id.etNewPassword, "newpass1");
        type(change, R.id.etNewPasswordRe, "newpass1");
        press(change, R.id.bForgotСhangePassword);
        pressOk(dialog());
        returnResult(change, forgot);
        returnResult(forgot, login);

        // After the reset the old PASSWORD is refused with the server's snackbar, and only the new
        // password opens main.
        type(login, R.id.login, PHONE.substring(3));
        type(login, R.id.password, PASSWORD);
        press(login, R.id.email_sign_in_button);
        assertEquals(login.getString(R.string.wrong_username_or_password_access_deny), snackbar(login));
        type(login, R.id.password, "newpass1");
        press(login, R.id.email_sign_in_button);
        startedActivity(MainActivity.class);
    }

    @Test
    public void resetByEmailHandsTheEmailOnAndAWrongCodeCanBeRetried() {
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        // Tab 1 switches the form to e-mail. An empty e-mail is refused locally with the field
        // error.
        forgot.<TabLayout>findViewById(R.id.tlEmailPhone).getTabAt(1).select();
        press(forgot, R.id.bForgotSendEmailPhone);
        assertEquals(forgot.getString(R.string.err_set_email), forgot.<TextInputLayout>findViewById(R.id.ilForgotEmail).getError());
        type(forgot, R.id.etForgotEmail, "ivan.petrenko@example.com");
        press(forgot, R.id.bForgotSendEmailPhone);
        ForgotOTPActivity otp = startedActivity(ForgotOTPActivity.class);
        String code = TestServer.lastCode("ivan.petrenko@example.com");
        // Picks a code that always differs from the real one: "1111" if the server sent "0000",
        // otherwise "0000". The refusal must allow a second try with the right code.
        enterCode(otp, code.equals("0000") ? "1111" : "0000");
        assertEquals(otp.getString(R.string.wrong_otp_code_access_deny), snackbar(otp));
        enterCode(otp, code);
        returnResult(otp, forgot);
        startedActivity(ChangePasswordActivity.class);

        // The code came by e-mail, so Ivan's phone is still unconfirmed: signing in asks for its code.
        // The app now holds the session that the code gave, so APIWrapperReact also reopens login
        // from its worker thread, before the refusal reaches LoginPresenter: the code screen comes last.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login, UNCONFIRMED.substring(3));
        type(login, R.id.password, "pass1234");
        press(login, R.id.email_sign_in_button);
        // peekNextStartedActivity leaves the intent in the queue, so each poll reads it again
        // until it names the code screen.
        waitUntil("the phone's code screen", () -> {
            Intent last = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return last != null && last.getComponent().getClassName().equals(ForgotOTPActivity.class.getName());
        });
    }

    @Test
    public void resetChecksThePhoneAndTheNewPasswordBeforeAnyCall() {
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        // Five digits fail the phone format check before any call.
        type(forgot, R.id.etForgotPhone, "50123");
        press(forgot, R.id.bForgotSendEmailPhone);
        assertEquals(forgot.getString(R.string.wrong_phone_format), forgot.<TextInputLayout>findViewById(R.id.ilForgotPhone).getError());

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // An empty new password gives the first error, and two different ones give the second.
        // Neither case starts an activity.
        press(change, R.id.bForgotСhangePassword);
        assertEquals(change.getString(R.string.change_password_error1), snackbar(change));
        type(change, R.id.etNewPassword, "newpass1");
        type(change, R.id.etNewPasswordRe, "newpass2");
        press(change, R.id.bForgotСhangePassword);
        assertEquals(change.getString(R.string.change_password_error2), snackbar(change));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void signOutReturnsToStartWithAGuestSession() {
        // With the first run marked done, the splash that follows sign-out goes to main and not to
        // the tutorial.
        PreferenceHelper.setFirstRunPerformed(RuntimeEnvironment.getApplication());
        MainActivity main = signIn();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        press(profile, R.id.bLogout);
        pressOk(dialog());
        // Sign-out restarts at the splash, whose delay must pass before it goes on to main with a
        // fresh guest session.
        afterSplashDelay(startedActivity(SplashScreen.class));
        startedActivity(MainActivity.class);
        RSession session = main.applicationStore.getCurrentSession();
        assertEquals(RSession.SESSION_GUEST, session.getSessionType());
        assertNotNull(session.getSession());
        signInByPhoneCode(); // the next customer's card, not the last one's
    }

    @Test
    public void aDeniedSessionIsRenewedAndTheCallRetried() throws Exception {
        // The server no longer knows the guest's session: the guest gets a new anonymous one.
        ApplicationStore store = launch().applicationStore;
        // TestServer.reset makes the server forget the guest's session, so the next call is
        // denied. The API layer must get a new anonymous session and retry, and the retried call
        // returns the three showcases.
        startedActivity(TutorialActivity.class);
        String guestToken = store.getCurrentSession().getSession().getToken();
        TestServer.reset();
        assertEquals(3, store.api.getCityShowcaseList(0, 10, APICache.CACHE_NONE).blockingFirst().size());
        assertNotEquals(guestToken, store.getCurrentSession().getSession().getToken());

        // The customer's session has expired (203): it is refreshed for the same customer.
        System.setProperty("shopserver.tokenTtl", "2");
        // shopserver.tokenTtl is set to "2" only around signIn. That token is then let lapse by
        // the 2100 ms sleep before getProfile, and finally clears the property whether or not the
        // sign-in succeeds.
        try {
            assertCard(signIn(), "Olena Koval");
        } finally {
            System.clearProperty("shopserver.tokenTtl");
        }
        String userToken = store.getCurrentSession().getSession().getToken();
        Thread.sleep(2100);
        // getProfile must still return the seeded name. The expired session is renewed and the
        // call retried, which gives a new token for the same login, PHONE.
        assertEquals("Olena", store.api.getProfile(APICache.CACHE_NONE).blockingFirst().getName());
        assertNotEquals(userToken, store.getCurrentSession().getSession().getToken());
        assertEquals(PHONE, store.getCurrentSession().getLogin());
    }

    // ---------------------------------------------------------------- helpers

    /** The host starts the launcher activity. */
    private static SplashScreen launch() {
        // Builds, creates and resumes the splash, then runs the delay it posted.
        return afterSplashDelay(Robolectric.buildActivity(SplashScreen.class).setup().get());
    }

    /** Lets the splash screen's delay pass, so that it goes on to get a session. */
    private static SplashScreen afterSplashDelay(SplashScreen splash) {
        // Moves the main looper's clock on by one second, running every task posted with a delay
        // up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    /** Waits until the screen's progress overlay has faded out: its request has come back. */
    private static void waitForRequest(Activity activity) {
        // Looked up once: the same view is checked on every poll.
        View progress = activity.findViewById(R.id.progress);
        waitUntil("the request of " + activity.getClass().getSimpleName(), () -> {
            // Each poll advances the looper by 500 ms, so the overlay's fade and the results
            // posted to the main thread get to run. GONE marks the end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return progress.getVisibility() == View.GONE;
        });
    }

    private static void idle() {
        // Runs only the main-looper tasks that are due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The unconfirmed customer signs in with the code the server sends, and sees their card. */
    private static void signInByPhoneCode() {
        // Signing in with an unconfirmed phone both opens the code screen and shows a snackbar
        // asking for verification. The code's result, handed back to login, leads to main.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login, UNCONFIRMED.substring(3));
        type(login, R.id.password, "pass1234");
        press(login, R.id.email_sign_in_button);
        ForgotOTPActivity otp = startedActivity(ForgotOTPActivity.class);
        assertEquals(login.getString(R.string.user_phone_verification_require), snackbar(login));
        enterCode(otp, TestServer.lastCode(UNCONFIRMED));
        returnResult(otp, login);
        assertCard(startedActivity(MainActivity.class), "Ivan Petrenko");
    }

    private static void assertCard(MainActivity main, String name) {
        // The name view is looked up on each poll and may still be null before the card tab is
        // laid out.
        waitUntil("the card of " + name, () -> {
            TextView view = main.findViewById(R.id.tvUserName);
            return view != null && name.equals(view.getText().toString());
        });
    }

    private static String error(Activity activity, int id) {
        // Returns the field's error as a String, or null when none is set, so that it compares
        // directly with a resource string.
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Waits for a snackbar on the screen and returns the text of the newest one. */
    private static String snackbar(Activity activity) {
        // Snackbars are added as children of the content view, so walking from the last child
        // finds the newest one holding tvSnackText.
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The one-element array lets the lambda keep the view it found. Once it is set, the loop
        // stops and later polls return at once.
        TextView[] newest = new TextView[1];
        waitUntil("a snackbar", () -> {
            for (int i = content.getChildCount() - 1; i >= 0 && newest[0] == null; i--) {
                newest[0] = content.getChildAt(i).findViewById(R.id.tvSnackText);
            }
            return newest[0] != null;
        });
        return newest[0].getText().toString();
    }

    private static AlertDialog dialog() {
        // Waits until the newest dialog is showing. The cast expects it to be an AppCompat
        // AlertDialog.
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void pressOk(AlertDialog dialog) {
        // Clicks the positive button, then runs whatever its handler posted to the main thread.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void enterCode(Activity otp, String code) {
        // All code screens share the code field and the submit button ids used here.
        type(otp, R.id.etOtpCode, code);
        press(otp, R.id.bForgotResetPasword);
    }

    /** Waits until a screen opened for a result finishes, and hands its result to the opener. */
    private static void returnResult(Activity child, Activity parent) {
        // Robolectric does not deliver results by itself. Waiting on isFinishing also covers a
        // child that finishes after a server answer.
        waitUntil(child.getClass().getSimpleName() + " to finish", child::isFinishing);
        // receiveResult takes the intent that started the child, with the child's result code and
        // data. idle then lets the parent's onActivityResult work run.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }
}
