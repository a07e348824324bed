package ua.fenrolix.app.fenrolix2;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ua.fenrolix.app.fenrolix2.view.activity.LoginActivity;
import ua.fenrolix.app.fenrolix2.view.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the shop's server stand-in, fresh for each test, and running the
 * app as its host would until its background calls have come back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    /** The seeded customer of stubs/server/shop-data.json. */
    public static final String PHONE = "380501234567";
    public static final String PASSWORD = "qwerty12";

    @Before
    public void startServer() {
        TestServer.startFresh();
    }

    /**
     * Each test is a fresh install: the app's static database holders (which outlive a test) drop
     * the last test's database, so no session, profile or cache carries over.
     */
    @Before
    public void freshInstall() throws ReflectiveOperationException {
        if (ua.fenrolix.app.fenrolix2.thrift.core.DataBaseHelper.getInstance() != null) {
            ua.fenrolix.app.fenrolix2.thrift.core.DataBaseHelper.getInstance().close();
        }
        for (Class<?> holder : new Class<?>[] {ua.fenrolix.app.fenrolix2.thrift.core.DataBaseHelper.class,
                ua.fenrolix.app.fenrolix2.thrift.core.CacheCoreDB.class}) {
            java.lang.reflect.Field singleton = holder.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        }
    }

    /**
     * Runs the main looper, giving the app's background threads time, until the condition holds;
     * fails after ten seconds.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app starts an activity, and returns its intent. */
    public static Intent nextStarted() {
        Intent[] started = new Intent[1];
        waitUntil("an activity to start", () ->
                (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits until the app starts an activity of the given class, and creates it as the host would. */
    public static <T extends Activity> T startedActivity(Class<T> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types into a field of an activity, as the user would. */
    public static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    /**
     * Presses a view of an activity, then runs what the tap posted to the main thread: ButterKnife's
     * debounce takes taps again only then, and its flag is static, so a tap left pending would
     * swallow the next one, in this test or the next.
     */
    public static void press(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the seeded customer in through LoginActivity and returns the MainActivity it opens. */
    public static MainActivity signIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login, PHONE.substring(3));
        type(login, R.id.password, PASSWORD);
        press(login, R.id.email_sign_in_button);
        return startedActivity(MainActivity.class);
    }

    /**
     * Pulls a SwipeRefreshLayout down, as a finger would. Robolectric runs the spinner's animation
     * but doesn't call View.onAnimationEnd, where the layout calls its refresh listener; the
     * platform's draw pass would, so this does it here.
     */
    public static void pull(ViewGroup view) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 600; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                end.invoke(view.getChildAt(i));
            }
        }
    }
}
