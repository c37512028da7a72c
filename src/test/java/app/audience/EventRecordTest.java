/*
 * Tests EventRecord's change tracking and thread check, and Worker's error reporting. Record work
 * goes through Worker.call and Worker.run on the host's worker, as the record requires: setters
 * that store the value already held leave changed false, a new value sets it, and a getter called
 * from the test thread throws IllegalStateException.
 */
package app.audience;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventRecordTest {
    @Test
    public void settersMarkChangedOnlyWhenAValueDiffers() throws Exception {
        AppHost host = new AppHost(RuntimeEnvironment.getApplication());
        EventRecord record = Worker.call(host, () -> new EventRecord(host, "com.example"));
        Worker.run(host, () -> {
            record.setTitle("");
            record.setStartTime(0L);
            record.setUserId(null);
            // These three match the values a new record holds, so none marks a change.
            assertFalse(record.changed);
            record.setAppVersion("1.0");
            assertTrue(record.changed);
        });
        try {
            record.getTitle();
            fail("read off the worker thread");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void workerReportsUncaughtFailures() throws Exception {
        AppHost host = new AppHost(RuntimeEnvironment.getApplication());
        host.taskQueue.execute(() -> {
            throw new IllegalStateException("boom");
        });
        // An empty task run after the failing one waits for the queue, so the failure is logged
        // before the check.
        Worker.run(host, () -> { });
        assertTrue(host.log.errors.last.contains("boom"));
    }
}
