/*
 * Checks two paths through the measurement connection. First, a disconnect drops the service proxy
 * and starts exactly one reconnect attempt. Second, screen info and consent-gated answers reach
 * the service proxy. Each step goes through Worker.run, so it runs on the host's task queue thread
 * and the test waits for it. The proxy wraps MeasurementServiceProxyTest's ServiceBinder, which
 * records each call it receives as a string that the test compares exactly.
 */
package app.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionTest {
    @Test
    public void disconnectDropsTheServiceOnceAndReconnects() throws Exception {
        AppHost host = new AppHost(RuntimeEnvironment.getApplication());
        MeasurementConnection connection = host.connection;
        connection.service = new MeasurementServiceProxy(new MeasurementServiceProxyTest.ServiceBinder());
        ServiceDisconnectTask disconnect = new ServiceDisconnectTask(new ServiceHost(connection), 1);
        // The same disconnect task runs twice; the second run must not drop anything more or start
        // another attempt, so connectAttempts stays at 1.
        Worker.run(host, disconnect);
        Worker.run(host, disconnect);
        assertNull(connection.service);
        assertEquals(1, connection.connectAttempts);
        assertTrue(host.log.verbose.last.startsWith("Disconnected from device MeasurementService"));
    }

    @Test
    public void screensAndAnswersReachTheService() throws Exception {
        AppHost host = new AppHost(RuntimeEnvironment.getApplication());
        MeasurementConnection connection = host.connection;
        // No service is set yet, so sending the screen fails and the failure lands on the error
        // channel instead of throwing.
        Worker.run(host, new ServiceTask(connection, 1, new ScreenInfo("Home", null, 3L)));
        assertEquals("Failed to send current screen to service", host.log.errors.last);

        MeasurementServiceProxyTest.ServiceBinder binder = new MeasurementServiceProxyTest.ServiceBinder();
        connection.service = new MeasurementServiceProxy(binder);
        Worker.run(host, new ServiceTask(connection, 1, null));
        // The first recorded binder call must match exactly; its last field is the application's
        // package name.
        assertEquals("10:0:null:null:" + RuntimeEnvironment.getApplication().getPackageName(), binder.calls.get(0));
        assertEquals(1, connection.screensSent);

        List<Bundle> answers = new ArrayList<>();
        BundleReceiver receiver = answers::add;
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService(host);
        // Set on the test thread before the runnables are queued, so Worker.run orders it ahead of
        // both answers.
        host.consentGranted = true;
        Worker.run(host, new ServiceRunnable(service, receiver, 0));
        Worker.run(host, new ServiceRunnable(service, receiver, 1));
        // Runnable 0 answers with a string under "r" and runnable 1 with a boolean under the same
        // key.
        assertEquals("instance-1", answers.get(0).getString("r"));
        assertTrue(answers.get(1).getBoolean("r"));
    }
}
