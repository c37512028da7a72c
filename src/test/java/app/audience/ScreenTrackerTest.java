/*
 * Tests ScreenTracker's screen-view logging and its lookup of activity screens. The first test
 * makes three screen changes, one repeated, waits for the worker, then checks the logged _vs
 * events, the calls to the service and how a DelayedTask clears the current screen. The second
 * reads a screen name from a bundle in the activity's extras and, for an activity with nothing
 * stored, falls back to the class's simple name.
 */
package app.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenTrackerTest {
    @Test
    public void screenViewsAreLoggedSentAndCleared() throws Exception {
        AppHost host = new AppHost(RuntimeEnvironment.getApplication());
        ScreenTracker tracker = new ScreenTracker(host);
        tracker.initialize();
        MeasurementServiceProxyTest.ServiceBinder binder = new MeasurementServiceProxyTest.ServiceBinder();
        // Setting the proxy on the connection sends the tracker's service calls to the recording
        // binder.
        host.connection.service = new MeasurementServiceProxy(binder);
        tracker.setCurrentScreen(null, new ScreenInfo("Home", "Main", 1L), true);
        tracker.setCurrentScreen(null, new ScreenInfo("Settings", "Prefs", 2L), true);
        tracker.setCurrentScreen(null, new ScreenInfo("Settings", "Prefs", 2L), true);
        // An empty task on the worker waits until the queued screen changes are processed.
        Worker.run(host, () -> { });

        List<Object[]> events = host.manager.loggedEvents;
        // The repeated Settings screen adds no third event.
        assertEquals(2, events.size());
        assertEquals("_vs", events.get(1)[1]);
        Bundle params = (Bundle) events.get(1)[3];
        assertEquals("Settings", params.getString("_sn"));
        // The second event names Home and its id 1 as the previous screen.
        assertEquals("Home", params.getString("_pn"));
        assertEquals(1L, params.getLong("_pi"));
        // Three calls reach the service, though only two events were logged.
        assertEquals(3, binder.calls.size());

        assertEquals("Settings", Worker.call(host, () -> tracker.getCurrentScreen(false)).screenName);
        new DelayedTask(tracker, 42L, 1).run();
        // The task's 42 is stored as the elapsed time, and the current screen is cleared after it.
        assertEquals(42L, host.settings.elapsedTime);
        assertNull(Worker.call(host, () -> tracker.getCurrentScreen(false)));
    }

    @Test
    public void activityScreensComeFromExtrasOrTheClassName() {
        ScreenTracker tracker = new ScreenTracker(new AppHost(RuntimeEnvironment.getApplication()));
        Activity promo = Robolectric.buildActivity(Activity.class).get();
        Bundle screen = new Bundle();
        screen.putString("name", "Promo");
        Bundle extras = new Bundle();
        extras.putBundle("com.google.app_measurement.screen_service", screen);
        tracker.storeScreenFromBundle(promo, extras);
        assertEquals("Promo", tracker.getActivityScreen(promo).screenName);
        // An activity with nothing stored gets Activity, its class's simple name, as referrerName.
        assertEquals("Activity", tracker.getActivityScreen(Robolectric.buildActivity(Activity.class).get()).referrerName);
    }
}
