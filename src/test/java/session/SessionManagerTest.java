/*
 * Tests SessionManager's countdown while ConditionalProperty.isRunning is true, and UserChecker's
 * level check. Counts are seeded in UserChecker.prefs. Robolectric's main-looper clock is then
 * advanced to watch granted time, then extra time, run down to zero, where a service broadcast is
 * sent.
 */
package session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.base.UserChecker;

import config.ConditionalProperty;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    @Test
    public void runningVpnUsesGrantedThenExtraTimeAndStopsAtZero() {
        // commit writes synchronously, so SessionManager reads these values at once.
        UserChecker.prefs.edit().putInt("session_count", 1).putInt("session_extra", 0).commit();
        SessionManager.addExtra(1);
        // Total 61 = 1 granted plus the 60 added by addExtra(1).
        assertEquals(61, SessionManager.getSessionEvents().getValue().intValue());
        ConditionalProperty.isRunning.setValue(true);
        // After 2 s, granted goes 1→0 and extra 60→59: granted time is used up first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, SessionManager.getCount());
        assertEquals(59, SessionManager.getExtra());
        // The remaining 59 s take the total to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(0, SessionManager.getSessionEvents().getValue().intValue());
        List<Intent> sent = shadowOf(ConditionalProperty.context).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("com.v2ray.ang.action.service", last.getAction());
        // At zero, the last broadcast is on the service action with key 4.
        assertEquals(4, last.getIntExtra("key", 0));
        // Resets the shared flag so the countdown does not keep running into later tests.
        ConditionalProperty.isRunning.setValue(false);
    }

    @Test
    public void levelIsOpenToUsersAtOrAboveIt() {
        assertTrue(UserChecker.hasLevel("L1"));
        assertFalse(UserChecker.hasLevel("L2"));
        // An unknown level name is refused rather than treated as open.
        assertFalse(UserChecker.hasLevel("unknown"));
    }
}
