// Stand-in for the Android host: under Robolectric it starts the launcher and follows each activity that starts.
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ua.fenrolix.app.fenrolix2.view.activity.SplashScreen;

/**
 * Starts the app as its host does: the manifest's App, then the launcher SplashScreen, against the
 * shop's server stand-in (started beforehand by its own command). Each activity that starts is
 * created in turn; each screen's class and visible text are printed. It stops when no activity
 * starts for a few seconds, or after 8 screens; then the launcher is started a second time. Run: mvn -B test -Dtest=AppHost
 * -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    private static final int MAX_SCREENS = 8;
    private static final long QUIET_MILLIS = 5000;

    /** Runs the app from its launcher twice: the first run, then a start after it (first-run flag kept). */
    @Test
    public void run() throws Exception {
        System.out.println("== first start");
        follow(Robolectric.buildActivity(SplashScreen.class).setup().get());
        System.out.println("== second start");
        follow(Robolectric.buildActivity(SplashScreen.class).setup().get());
    }

    private static void follow(Activity activity) throws Exception {
        for (int screen = 1; ; screen++) {
            Intent next = settle();
            print(screen, activity);
            if (next == null || next.getComponent() == null || screen == MAX_SCREENS) {
                System.out.println("== " + (next == null ? "no further screen started" : "stopped at " + MAX_SCREENS + " screens"));
                return;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    /** Runs the main looper (and its delayed tasks) and waits for background work; returns the next started activity. */
    private static Intent settle() throws InterruptedException {
        long end = System.currentTimeMillis() + QUIET_MILLIS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                shadowOf(Looper.getMainLooper()).idle();
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static void print(int screen, Activity activity) {
        System.out.println("== screen " + screen + ": " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
