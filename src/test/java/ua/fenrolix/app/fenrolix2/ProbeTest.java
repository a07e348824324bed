package ua.fenrolix.app.fenrolix2;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Test
    public void reads() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("Fenrolix", c.getString(R.string.app_name));
    }
}
