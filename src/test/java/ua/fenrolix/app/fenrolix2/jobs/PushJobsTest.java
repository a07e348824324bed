/*
 * Runs the app's push features end to end against the test server: registering the device token
 * after sign-in, posting push messages as notifications, listing and rating balance history, and
 * billing pushes whose notifications open a history entry. The app's server calls run in the
 * background, so each test polls with waitUntil and settle and then checks the result by counting
 * lines in the server's log file. markLog stores the log's length in the static logStart before
 * every test, and serverCalls counts only the lines written after it. Static helpers lay a list
 * out so its rows exist, find the rating dialog and read texts.
 */
package ua.fenrolix.app.fenrolix2.jobs;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerInitializer;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ua.fenrolix.app.fenrolix2.JobTest;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.services.MyFirebaseMessagingService;
import ua.fenrolix.app.fenrolix2.utils.PreferenceHelper;
import ua.fenrolix.app.fenrolix2.view.activity.BalanceHistoryActivity;
import ua.fenrolix.app.fenrolix2.view.activity.MainActivity;
import ua.fenrolix.app.fenrolix2.view.activity.SplashScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Device token, push messages, balance history, rating and the push worker, from where each
 * starts.
 */
public class PushJobsTest extends JobTest {

    /**
     * The application context that every test uses for preferences, secure settings and the
     * NotificationManager.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void signedInCustomerSendsTheDeviceTokenOnceAndAGuestSendsNone() {
        // The ANDROID_ID is set and the first run is marked done before the splash screen starts.
        setDeviceId();
        PreferenceHelper.setFirstRunPerformed(app);
        Robolectric.buildActivity(SplashScreen.class).setup();
        // Advances the main looper's clock by one second, so the splash screen's delayed work runs
        // and starts MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        startedActivity(MainActivity.class);
        settle();
        // As a guest, the main screen logged no device call at all.
        assertEquals(0, serverCalls("addUserDevice"));

        signIn();
        // The token flag in preferences turns true only after the server accepted the device.
        waitUntil("the token to be sent", () -> PreferenceHelper.getGCMTokenSent(app));
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // The filter "addUserDevice" also matches the "addUserDevice ok" line, so both counts
        // being 1 means the second MainActivity logged no further attempt of any kind.
        assertEquals(1, serverCalls("addUserDevice ok"));
        assertEquals(1, serverCalls("addUserDevice"));
    }

    @Test
    public void pushMessageIsPostedWithItsTitleAndBody() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(null, new RemoteMessage.Notification("Fenrolix", "Weekend sale")));
        // A data-only message that isn't a billing one shows nothing.
        service.onMessageReceived(new RemoteMessage(Map.of("promo", "1"), null));

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Only one notification exists, so the data-only message posted nothing.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Fenrolix", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Weekend sale", posted.extras.getString(Notification.EXTRA_TEXT));
        // getNotificationChannel returns null for an unknown channel id, so this checks that the
        // service created the channel it posted to.
        assertNotNull("its channel exists", manager.getNotificationChannel(posted.getChannelId()));
    }

    @Test
    public void newTokenIsSentWithTheNextMainScreen() {
        setDeviceId();
        signIn();
        waitUntil("the token to be sent", () -> PreferenceHelper.getGCMTokenSent(app));

        // A refreshed token arrives after the first token was already sent, and the next
        // MainActivity must register it again, which makes two accepted calls.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("refreshed-token");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil("the token to be sent again", () -> serverCalls("addUserDevice ok") == 2);
    }

    @Test
    public void balanceHistoryListsTheCustomersOperations() {
        RecyclerView list = openHistory().findViewById(R.id.rvOrdersList);
        // rows counts the rows laid out on screen, so this needs the three entries both loaded and
        // bound.
        assertEquals(3, rows(list));
        View newest = list.getChildAt(0);
        assertEquals("Odessa, Preobrazhenska 40", text(newest, R.id.tvBAddress));
        // Row 0 is the newest operation, and its address and points fields are compared with the
        // server's data.
        assertEquals("6", text(newest, R.id.tvBAddPoints));
    }

    @Test
    public void ratedOperationShowsItsRating() {
        BalanceHistoryActivity history = openHistory();
        RecyclerView list = history.findViewById(R.id.rvOrdersList);
        // Tapping the first row's rate button opens the rating dialog, and rateDialog waits until
        // its view exists.
        list.getChildAt(0).findViewById(R.id.bDoRate).performClick();
        View dialog = rateDialog(history);
        View submit = dialog.findViewById(R.id.bRateSubmit);
        assertFalse("no stars, no rating", submit.isEnabled());
        ((RatingBar) dialog.findViewById(R.id.rbHistory)).setRating(4);
        submit.performClick();
        // Both the row count and the star value are polled, because the list can reload after the
        // submit and child 0 exists only after a layout.
        waitUntil("the rating in the list", () -> rows(list) >= 3 && rating(list.getChildAt(0)) == 4);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.bDoRate).getVisibility());

        // A freshly started history screen, which loads its list again, must still show 4 stars on
        // the first row; the 0 is the float delta, so the match must be exact.
        new Navigator().navigateToBalanceHistory(history);
        RecyclerView later = startedActivity(BalanceHistoryActivity.class).findViewById(R.id.rvOrdersList);
        waitUntil("the later list", () -> rows(later) >= 3);
        assertEquals(4, rating(later.getChildAt(0)), 0);
    }

    @Test
    public void billingPushesAreMarkedReceivedAndEachNotificationOpensItsEntryForRating() {
        // The host creates the manifest's providers when the app's process starts; WorkManager's
        // initializer is one.
        Robolectric.setupContentProvider(WorkManagerInitializer.class);
        // Each data key is sent as in a billing push. msg_id 77 becomes the notification's id and
        // msg_ref_id becomes the history entry that the notification opens.
        signIn();
        Map<String, String> data = new HashMap<>();
        data.put("msg_id", "77");
        data.put("msg_ref_id", "3");
        data.put("accrued", "6");
        data.put("withdrawed", "0");
        data.put("totalAmount", "129.9");
        data.put("balance", "43");
        data.put("brand", "fenrolix");
        data.put("color", "#1565C0");
        data.put("address", "Odessa, Preobrazhenska 40");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data, null));

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        waitUntil("the balance notification", () -> shadowOf(manager).getNotification(77) != null);
        // Receiving the push logs one accepted setPushMessageState call, which marks the message
        // as received.
        waitUntil("the message marked received", () -> serverCalls("setPushMessageState ok") == 1);
        data.put("msg_id", "78");
        data.put("msg_ref_id", "1");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data, null));
        waitUntil("the second notification", () -> shadowOf(manager).getNotification(78) != null);
        // The second push, with msg_ref_id 1, puts 1 into its notification's intent as
        // balanceHistoryId.
        assertEquals(1, shadowOf(shadowOf(manager).getNotification(78).contentIntent).getSavedIntent().getIntExtra("balanceHistoryId", 0));

        // The intent saved in notification 77's PendingIntent opens BalanceHistoryActivity the way
        // a tap would, and the rating dialog shows entry 3's address.
        Intent open = shadowOf(shadowOf(manager).getNotification(77).contentIntent).getSavedIntent();
        BalanceHistoryActivity history = Robolectric.buildActivity(BalanceHistoryActivity.class, open).setup().get();
        assertEquals("Odessa, Preobrazhenska 40", text(rateDialog(history), R.id.tvBAddress));
        // The count reaches 3 as follows: 1 for receiving push 77, 2 for receiving push 78, and 3
        // for opening notification 77, which marks that message as viewed.
        waitUntil("the message marked viewed", () -> serverCalls("setPushMessageState ok") == 3);
    }

    @Test
    public void deviceRefusedWithoutItsIdIsSentAgainByTheNextMainScreen() {
        // No ANDROID_ID is set here, so the server refuses the device. The refusal is logged as
        // "addUserDevice -> " followed by its error.
        signIn();
        waitUntil("the refusal", () -> serverCalls("addUserDevice -> ") == 1);
        settle();
        // After the settle, the token flag is still false, so the refused token is not treated as
        // sent.
        assertFalse(PreferenceHelper.getGCMTokenSent(app));

        setDeviceId();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil("the token to be sent", () -> PreferenceHelper.getGCMTokenSent(app));
        assertEquals(1, serverCalls("addUserDevice ok"));
    }

    @Test
    public void pushedEntryIsOfferedOnlyUnratedAndAMissingOneShowsTheServersError() {
        signIn();
        // The intent is built as a push would build it for entry 1. The entry is fetched from the
        // server exactly once, but no rating dialog follows.
        BalanceHistoryActivity rated = Robolectric.buildActivity(BalanceHistoryActivity.class, pushIntent(5, 1)).setup().get();
        waitUntil("the entry", () -> serverCalls("getBalanceHistoryById ok") == 1);
        settle();
        assertNull(rated.getSupportFragmentManager().findFragmentByTag("dialog"));

        // For entry 999, the server's error text appears in the app's snackbar view, and again no
        // dialog is shown.
        BalanceHistoryActivity missing = Robolectric.buildActivity(BalanceHistoryActivity.class, pushIntent(6, 999)).setup().get();
        String error = missing.getString(R.string.server_error_exception);
        waitUntil("the error", () -> missing.findViewById(R.id.tvSnackText) != null);
        assertEquals(error, ((TextView) missing.findViewById(R.id.tvSnackText)).getText().toString());
        assertNull(missing.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    /**
     * The extras that BalanceHistoryActivity reads when it is opened from a push notification: the
     * message id and the history entry id.
     */
    private Intent pushIntent(int messageId, int balanceHistoryId) {
        return new Intent(app, BalanceHistoryActivity.class).putExtra("messageId", messageId)
                .putExtra("balanceHistoryId", balanceHistoryId);
    }

    /**
     * Signs in, opens the history screen through Navigator from the main screen, and waits for at
     * least three laid-out rows.
     */
    private static BalanceHistoryActivity openHistory() {
        MainActivity main = signIn();
        new Navigator().navigateToBalanceHistory(main);
        BalanceHistoryActivity history = startedActivity(BalanceHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.rvOrdersList);
        waitUntil("the history", () -> rows(list) >= 3);
        return history;
    }

    /** Waits for the rating dialog and returns its view. */
    private static View rateDialog(BalanceHistoryActivity history) {
        waitUntil("the rating dialog", () -> {
            DialogFragment dialog = (DialogFragment) history.getSupportFragmentManager().findFragmentByTag("dialog");
            // The fragment is added before its view is created, so both the fragment and its view
            // are checked.
            return dialog != null && dialog.getView() != null;
        });
        return history.getSupportFragmentManager().findFragmentByTag("dialog").getView();
    }

    /** Lays the list's window out as a phone's screen would, and returns the rows it shows. */
    private static int rows(RecyclerView list) {
        View root = list.getRootView();
        // Robolectric does not draw, so a RecyclerView creates child rows only after measure and
        // layout. Exact 1080 by 1920 specs give the list a fixed size. The count is the rows that
        // fit, not the adapter's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    private static float rating(View item) {
        // Reads the stars of the RatingBar with id rbHistory inside the given view, which is a
        // list row here.
        return ((RatingBar) item.findViewById(R.id.rbHistory)).getRating();
    }

    private void setDeviceId() {
        // The device's ANDROID_ID, which the server needs to register the device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Lines of the server's log, since the test started, that contain the text; calls left over
     * from an earlier test, whose session the reset dropped, don't count.
     */
    private static int serverCalls(String text) {
        // The log file is read again on every call, so a count polled by waitUntil sees new server
        // lines as they are written.
        return (int) serverLog().stream().skip(logStart)
                .filter(l -> l.contains(text) && !l.contains("unknown session")).count();
    }

    private static List<String> serverLog() {
        try {
            // The log's path comes from the system property shopserver.log, defaulting to
            // target/shop-server.log. A read failure fails the test as an AssertionError.
            return Files.readAllLines(Paths.get(System.getProperty("shopserver.log", "target/shop-server.log")));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Static because the static serverCalls reads it; markLog resets it for each test.
     */
    private static int logStart;

    @Before
    public void markLog() {
        // JUnit runs this before each test, so counts start from zero even though the log file
        // keeps growing across tests.
        logStart = serverLog().size();
    }

    /** Lets the app's background calls that may have started come back. */
    private static void settle() {
        // Half a second of real time passes through waitUntil. Tests call this before asserting
        // that a background call did not happen or did not repeat.
        long end = System.currentTimeMillis() + 500;
        waitUntil("a while", () -> System.currentTimeMillis() > end);
    }
}
