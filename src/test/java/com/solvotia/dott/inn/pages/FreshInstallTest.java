package com.solvotia.dott.inn.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.base.UserChecker;

import com.vl.vlibrary.service.V2RayVpnService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVpnService;

import vpn.VpnConfig;

@RunWith(RobolectricTestRunner.class)
public class FreshInstallTest {

    @Test
    public void shippedServerIsShownAndPowerStartsItsVpn() {
        // a new user: no time used up by the tests before this one in the same JVM
        UserChecker.prefs.edit().clear().commit();
        // A null prepare result makes VpnService.prepare report consent as already given, so the
        // switch starts the service without a consent screen.
        ShadowVpnService.setPrepareResult(null);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Eleven simulated seconds let the splash timer fire and start MainActivity; that intent
        // is then reused to build the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Local", main.getContentBinding().labelB.getText().toString());

        main.getContentBinding().btnSwitch.performClick();
        Intent service = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals(V2RayVpnService.class.getName(), service.getComponent().getClassName());
        VpnConfig config = (VpnConfig) service.getSerializableExtra("config");
        assertEquals("Local", config.name);
        assertTrue(config.config.contains("\"address\":\"127.0.0.1\""));
    }
}
