/*
 * Checks CountdownTimer, which ticks on the main looper while its lifecycle is resumed. Each tick
 * passes the progress percentage and a ready flag to a callback. The tests move Robolectric's main
 * looper clock forward and read the recorded calls. A pause event stops the tick that is still
 * pending.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.dialog.PrefChecker;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountdownTimerTest {
    private final List<Object[]> calls = new ArrayList<>();

    private CountdownTimer startTimer(LifecycleRegistry lifecycle) {
        // Waits 1 s, at most 2 s, for the slot-4 loader (idle here) to be ready.
        CountdownTimer timer = new CountdownTimer(1, 2, PrefChecker.CHECK_12, (p, ready) -> {
            // Records each progress and ready pair; the callback is a Kotlin function, so it must
            // return Unit.
            calls.add(new Object[]{p, ready});
            return Unit.INSTANCE;
        });
        timer.start(lifecycle);
        return timer;
    }

    /**
     * Minimal LifecycleOwner, needed only to create a LifecycleRegistry the test can move between
     * states.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    private static LifecycleRegistry resumed() {
        LifecycleRegistry registry = new Owner().registry;
        // The timer is started with a lifecycle that is already resumed, so it can tick right
        // away.
        registry.setCurrentState(Lifecycle.State.RESUMED);
        return registry;
    }

    @Test
    public void progressRisesThenReadyFiresOnce() {
        startTimer(resumed());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Object[] last = calls.get(calls.size() - 1);
        // 500 ms of a 2 s maximum is 500 / 2000 = 25 %, and the timer is not ready yet.
        assertEquals(25f, (Float) last[0], 0.01f);
        assertEquals(Boolean.FALSE, last[1]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        last = calls.get(calls.size() - 1);
        assertEquals(100f, (Float) last[0], 0.01f);
        assertEquals(Boolean.TRUE, last[1]);
        // The extra 5 s bring no more calls after completion: 20 in all, the last one at 100 % and
        // ready.
        assertEquals(20, calls.size());
    }

    @Test
    public void defaultIntervalKeepsTheGivenPeriod() {
        // With a first argument of 0 and a trailing interval argument of 1, the timer is still not
        // ready after 500 ms.
        new CountdownTimer(0, 2, PrefChecker.CHECK_12, (p, ready) -> {
            calls.add(new Object[]{p, ready});
            return Unit.INSTANCE;
        }, 1).start(resumed());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Boolean.FALSE, calls.get(calls.size() - 1)[1]);
    }

    @Test
    public void pauseDropsThePendingTick() {
        LifecycleRegistry lifecycle = resumed();
        startTimer(lifecycle);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        int before = calls.size();
        // Pausing after 200 ms drops the pending tick, so no call arrives in the following 5 s.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(before, calls.size());
    }
}
