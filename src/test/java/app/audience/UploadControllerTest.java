/*
 * Drives the upload and front-end controllers through the host's worker thread. FlagSource
 * initialization sets up its components and starts one upload, and later queued work and an
 * UploadComponent run can start another. On the front end, consent settings are stored by
 * precedence. An event interceptor may be installed only once, and a trigger registration clears
 * its running flag when its future completes.
 */
package app.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import intercept.EventInterceptor;

@RunWith(RobolectricTestRunner.class)
public class UploadControllerTest {
    @Test
    public void initializationBuildsComponentsThenQueuedWorkAndUploadsRun() throws Exception {
        AppHost host = new AppHost(RuntimeEnvironment.getApplication());
        FlagSource source = new FlagSource(host);
        int[] ran = {0};
        // Mode 5 with no argument initializes the source, records a non-zero upload start time and
        // starts the first upload.
        Worker.run(host, new ServiceTask(source, 5, null));
        assertTrue(source.initialized);
        assertNotEquals(0L, source.uploadTimes.startTime.get());
        assertEquals(1, source.uploadsStarted);

        // The two-argument form just runs the given runnable on the worker thread.
        Worker.run(host, new ServiceTask(source, () -> ran[0]++));
        assertEquals(1, ran[0]);
        source.dialog.userAttributes.add(new UserAttributeParcel("level", "app", 1L, 2L));
        // One user attribute was added, so the callable returns a list with one entry.
        assertEquals(1, ((List) new ScreenViewCallable(new ScreenHost(source), "app.id", "app", "lev", 0).call()).size());

        UploadComponent upload = new UploadComponent(source);
        upload.initialize();
        // TaskRunnable.execute must run on the worker thread, so it is wrapped in a lambda for
        // Worker.run; it starts the second upload.
        Worker.run(host, () -> new TaskRunnable(upload, host, 2).execute());
        assertEquals(2, source.uploadsStarted);
    }

    @Test
    public void frontendSavesConsentSetsInterceptorAndRegistersTriggers() throws Exception {
        AppHost host = new AppHost(RuntimeEnvironment.getApplication());
        AppManager manager = host.manager;
        Worker.run(host, new ServiceTask(manager, 0, new ConsentSettings(50, "granted")));
        // The value 90 counts as lower precedence than 50, so this call is ignored: the stored
        // string keeps 50, only one consent report is sent, and the log says so.
        Worker.run(host, new ServiceTask(manager, 0, new ConsentSettings(90, "denied")));
        assertEquals("50:granted", host.store.getPreferences().getString("dma_consent_settings", null));
        assertEquals(1, host.connection.consentReports);
        assertTrue(host.log.logs.last.startsWith("Lower precedence consent source ignored"));

        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService(host);
        EventInterceptor first = new EventInterceptor(manager, null);
        Worker.run(host, new ServiceTask(service, 4, first));
        assertSame(first, manager.eventInterceptor);
        try {
            // Worker.call unwraps the ExecutionException, so the interceptor's
            // IllegalStateException reaches this catch unchanged.
            Worker.run(host, new ServiceTask(service, 4, new EventInterceptor(manager, null)));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("EventInterceptor already set.", e.getMessage());
        }

        // The flag is set by hand so the test can see the completed trigger future clear it.
        manager.triggerRegistrationRunning = true;
        EventInterceptor trigger = new EventInterceptor(manager, new TriggerUri("content://trigger/1"));
        Worker.run(host, new ServiceTask(trigger, 13, CompletableFuture.completedFuture(null)));
        assertFalse(manager.triggerRegistrationRunning);
        assertEquals(1, manager.triggersRegistered);
    }
}
