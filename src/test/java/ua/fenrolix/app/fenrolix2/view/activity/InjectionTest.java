/*
 * Robolectric test that checks the manifest's application is App with a built component, then
 * creates two LoginActivity instances and checks that their injected fields are set and that the
 * store is shared between them.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ua.fenrolix.app.fenrolix2.App;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The manifest's App starts and builds its Dagger component, and a screen gets its injected
 * presenter and the application-wide stores.
 */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

    @Test
    public void appBuildsItsComponentAndAScreenGetsItsPresenterAndStores() {
        // Robolectric creates the manifest's application before the test runs, so this fails if
        // the manifest names a different class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(App.getApplicationComponent());

        // setup() drives the activity through create, start and resume, so any injection done in
        // those callbacks has run before the fields are read.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertNotNull(login.loginPresenter);
        assertNotNull(login.navigator);
        assertNotNull(login.applicationStore);
        // assertSame compares identity, so this passes only when both screens receive one shared
        // store object, not equal copies.
        assertSame(login.applicationStore, second.applicationStore);
    }
}
