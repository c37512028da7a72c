/*
 * Sends broadcasts to the app's receiver and checks the shared statics and the activity it starts:
 * from a BLANK action, ADD_TIME and CONNECT open MainActivity, while with CON pending ADD_TIME and
 * HOME change nothing.
 */
package com.solvotia.dott.inn.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.solvotia.dott.inn.pages.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vpn.VpnAction;
import vpn.VpnState;

@RunWith(RobolectricTestRunner.class)
public class DoReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void send(String action) {
        // setPackage keeps the broadcast inside this app; idling the main looper then delivers it,
        // so the receiver has run before the asserts.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void reset() {
        VpnState.action = VpnAction.BLANK;
        MainActivity.adPending = false;
    }

    @Test
    public void addTimeSetsAdPendingAndOpensMainScreen() {
        send("ADD_TIME");

        assertTrue(MainActivity.adPending);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void connectWhileDisconnectedQueuesAConnect() {
        send("CONNECT");

        assertEquals(VpnAction.CON, VpnState.action);
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ignoredWhileAToggleIsPending() {
        VpnState.action = VpnAction.CON;

        send("ADD_TIME");
        send("HOME");

        assertFalse(MainActivity.adPending);
        // getNextStartedActivity returns null when no activity was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
