/*
 * Robolectric tests for V2RayVpnService. Each test starts the service with an intent that carries
 * a VpnConfig, then checks global state: ConditionalProperty.isRunning, the tunnel recorded in
 * ShadowTunBuilder.last, the VpnNotifier subscription and the service's foreground and stop flags.
 * ConditionalProperty, VpnNotifier.INSTANCE and VpnContext.INSTANCE are singletons that outlive a
 * test. For that reason stop() brings the service and core down after every test. startService and
 * the tests idle the main looper after each action, so posted work and broadcasts run before the
 * assertions.
 */
package com.vl.vlibrary.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.vpn.notification.VpnNotifier;
import com.solvotia.dott.inn.others.DoReceiver;
import config.ConditionalProperty;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;
import shadows.ShadowTunBuilder;
import vpn.VpnConfig;
import vpn.VpnContext;

@RunWith(RobolectricTestRunner.class)
public class V2RayVpnServiceTest {
    /**
     * The Robolectric Application built from the manifest for each test. The first test expects
     * the library to hold this exact instance.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by startService. Tests that build the service themselves leave this field null, so
     * stop() then only waits for the core.
     */
    private V2RayVpnService service;

    private V2RayVpnService startService(String name) {
        // With a null prepare result, VpnService.prepare reports consent as already given, so the
        // service can set up the tunnel without a consent activity.
        ShadowVpnService.setPrepareResult(null);
        // Resets VpnNotifier's manager before each start, because the singleton keeps it across
        // tests.
        VpnNotifier.INSTANCE.setNotificationManager(null);
        Intent intent = new Intent(app, V2RayVpnService.class)
                .putExtra("config", new VpnConfig(name, "{\"outbounds\":[]}"));
        // create() runs onCreate. startCommand(0, 1) then calls onStartCommand with flags 0 and
        // start id 1.
        service = Robolectric.buildService(V2RayVpnService.class, intent).create().startCommand(0, 1).get();
        // Runs the main-looper work the start posted, such as state updates, before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    @After
    public void stop() throws InterruptedException {
        if (service != null) {
            // Brings the service down so the next test starts with isRunning false and no
            // subscription.
            service.stopV2Ray(true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the core is stopped on a background coroutine
        for (int i = 0; i < 200 && VpnContext.INSTANCE.getV2rayPoint().getIsRunning(); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void appStartFillsLibConfigAndListensForState() {
        // No service runs in this test. These values come only from the Application's own startup.
        assertSame(app, ConditionalProperty.context);
        assertEquals(DoReceiver.class, ConditionalProperty.receiverClass);
        assertNotNull(ConditionalProperty.remoteViews);
        assertEquals(Boolean.FALSE, ConditionalProperty.isRunning.getValue());

        // An explicit broadcast to this package with key 11 is what sets isRunning to TRUE. The
        // idle lets the registered receiver handle it.
        app.sendBroadcast(new Intent("com.v2ray.ang.action.activity")
                .setPackage(app.getPackageName()).putExtra("key", 11));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, ConditionalProperty.isRunning.getValue());
    }

    @Test
    public void startGoesForegroundEstablishesTunnelAndStopBringsItDown() {
        V2RayVpnService service = startService("Tokyo");

        // Id 1 is the same notification id that notifierRepostsIdOneWithServerName reads back from
        // the NotificationManager.
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        ShadowTunBuilder tun = ShadowTunBuilder.last;
        // Tunnel: one address in a /30, a default route that covers all IPv4 traffic, and DNS
        // 1.1.1.1. The session name is the server name taken from the VpnConfig.
        assertEquals(Collections.singletonList("26.26.26.1/30"), tun.addresses);
        assertEquals(Collections.singletonList("0.0.0.0/0"), tun.routes);
        assertEquals(Arrays.asList("1.1.1.1"), tun.dnsServers);
        assertEquals("Tokyo", tun.session);
        assertEquals(Boolean.TRUE, ConditionalProperty.isRunning.getValue());
        assertNotNull(VpnNotifier.INSTANCE.getSubscription());

        // Simulates the system taking the VPN away. The service must clear the running flag, leave
        // the foreground, stop itself and drop the subscription.
        service.onRevoke();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, ConditionalProperty.isRunning.getValue());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(VpnNotifier.INSTANCE.getSubscription());
    }

    @Test
    public void stopMessageFromTheAppStopsTheService() {
        V2RayVpnService service = startService("Paris");

        // Stops the core from the app side rather than through the service. The service still has
        // to notice and stop itself.
        VpnContext.INSTANCE.stopV2rayPoint();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, ConditionalProperty.isRunning.getValue());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void stickyRestartWithoutAnIntentDoesNotCrash() {
        // The service is created but never started, and there is no intent. A sticky restart
        // delivers a null intent with START_FLAG_RETRY, and the service must still answer
        // START_STICKY.
        V2RayVpnService service = Robolectric.buildService(V2RayVpnService.class).create().get();
        assertEquals(android.app.Service.START_STICKY, service.onStartCommand(null, android.app.Service.START_FLAG_RETRY, 1));
    }

    @Test
    public void coreThatCannotStartReportsFailureAndStops() {
        ShadowVpnService.setPrepareResult(null);
        // An empty config string makes the core fail to start. The service must report not
        // running, stop itself and leave no subscription.
        Intent intent = new Intent(app, V2RayVpnService.class).putExtra("config", new VpnConfig("Empty", ""));
        V2RayVpnService service = Robolectric.buildService(V2RayVpnService.class, intent).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, ConditionalProperty.isRunning.getValue());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(VpnNotifier.INSTANCE.getSubscription());
    }

    @Test
    public void notifierRepostsIdOneWithServerName() {
        // Only the side effects are used here: the started service and the notifier's state for
        // "Berlin".
        startService("Berlin");

        VpnNotifier.INSTANCE.updateNotification();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(nm).getNotification(1);
        FrameLayout parent = new FrameLayout(app);
        // Inflates the posted RemoteViews into a throwaway parent. The "name" view id is looked up
        // by resource name at run time.
        TextView name = posted.contentView.apply(app, parent)
                .findViewById(app.getResources().getIdentifier("name", "id", app.getPackageName()));
        assertEquals("Berlin", name.getText().toString());
    }
}
