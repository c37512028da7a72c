/*
 * Checks that reporting a failure to CrashGuard makes DispatchHandler.countEntries skip that
 * record, and only while the guard is enabled. countAfterFailure builds one DispatchHandler whose
 * target map holds two EventRecords, reports one of them and counts. CrashGuard.enabled,
 * CrashGuard.tracked and the auto-log setting are static, so tearDown restores them after each
 * test.
 */
package error.guard;

import static org.junit.Assert.assertEquals;

import app.bridge.DispatchHandler;

import com.facebook.UserSettingsManager;

import events.EventRecord;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashGuardTest {

    @After
    public void tearDown() {
        // Statics would otherwise leak into the other test: a record tracked while enabled would
        // still be tracked afterwards.
        CrashGuard.enabled = false;
        CrashGuard.tracked.clear();
        UserSettingsManager.setAutoLogAppEventsEnabled(true);
    }

    private static int countAfterFailure(boolean enabled) {
        CrashGuard.enabled = enabled;
        // Reports go to Facebook only when auto-logging is on; its SDK is not started here.
        UserSettingsManager.setAutoLogAppEventsEnabled(false);
        // A DispatchHandler of kind 11 keeps its records in a HashMap target, which the next lines
        // fill by name.
        DispatchHandler records = new DispatchHandler(11);
        EventRecord ok = new EventRecord(null, "ok");
        EventRecord failed = new EventRecord(null, "failed");
        ok.addEvent(null);
        failed.addEvent(null);
        failed.addEvent(null);
        ((HashMap) records.target).put("ok", ok);
        ((HashMap) records.target).put("failed", failed);
        // A read of `failed` threw once, so the guard is told about it.
        CrashGuard.report(failed, new IllegalStateException("read failed"));
        // "ok" holds 1 event and "failed" holds 2. With the guard on, the reported "failed" is
        // skipped, which gives 1. With it off, all are counted: 1 + 2 = 3.
        return records.countEntries();
    }

    @Test
    public void guardedObjectThatThrewIsSkipped() {
        assertEquals(1, countAfterFailure(true));
    }

    @Test
    public void disabledGuardTracksNothing() {
        assertEquals(3, countAfterFailure(false));
    }
}
