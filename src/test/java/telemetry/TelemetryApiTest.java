/*
 * Checks that TelemetryApi.logTelemetry turns each TelemetryData into one recorded
 * ErrorDialogAction. Each action carries startFeatures, has enabled false, and has a
 * DispatchHandler of kind 15 as its remote call, with the data as target. Both returned tasks are
 * already complete with no looper idling, and the service has received two records.
 */
package telemetry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.bridge.DispatchHandler;

import com.google.android.gms.internal.base.ClientTelemetryFeatures;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ErrorDialogAction;
import com.google.android.gms.common.internal.TelemetryData;

@RunWith(RobolectricTestRunner.class)
public class TelemetryApiTest {

    @Test
    public void logTelemetrySendsEachRecordToTheServiceAndCompletes() {
        // Built on the test Application with TelemetryApi.API. The two remaining arguments are
        // null.
        TelemetryApi api = new TelemetryApi(RuntimeEnvironment.getApplication(), TelemetryApi.API, null, null);
        TelemetryData data = new TelemetryData();

        Task task = api.logTelemetry(data);
        Task second = api.logTelemetry(new TelemetryData());

        assertEquals(2, api.writes.size());
        ErrorDialogAction call = api.writes.get(0);
        assertArrayEquals(new Feature[]{ClientTelemetryFeatures.startFeatures}, call.features);
        assertFalse(call.enabled);
        DispatchHandler remote = (DispatchHandler) call.remoteCall;
        assertEquals(15, remote.kind);
        // assertSame: the handler targets the caller's own TelemetryData object, not a copy.
        assertSame(data, remote.target);
        assertTrue(task.isComplete());
        assertTrue(second.isComplete());
        // Each logTelemetry call reaches the service once: two calls give two received records.
        assertEquals(2, api.service.received.size());
    }
}
