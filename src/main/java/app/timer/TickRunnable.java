package app.timer;

import app.config.CountdownTimer;
import app.config.StartTimerAction;
import app.config.StopTimerAction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One tick of a CountdownTimer, posted on its main-looper handler every currentDelay ms. The
 * remaining time (nextDelay) counts down; once the interval has passed and the timer's predicate
 * is true, or the time is up, the callback gets (100, TRUE) and ticking stops; otherwise it gets
 * (progress, FALSE) and the next tick is posted.
 */
public final class TickRunnable implements Runnable {
    public static final CoroutineScope mainScope = CoroutineScopeKt.MainScope();
    public final CountdownTimer timer;

    /**
     * kind 1 is the countdown tick, the only kind the tree builds.
     */
    public TickRunnable(int kind, CountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        CountdownTimer t = this.timer;
        // Example: with totalMillis 10000 and currentDelay 1000, after three ticks nextDelay is
        // 7000, elapsed is 3000 and progress is 30.
        t.nextDelay -= t.currentDelay;
        long elapsed = t.totalMillis - t.nextDelay;
        // The predicate is asked only once the interval has passed; before that the && skips it.
        if (t.nextDelay <= 0 || (elapsed >= t.intervalMillis && Boolean.TRUE.equals(t.scope.invoke()))) {
            // State 2 marks the timer finished, and no further tick is posted.
            t.state = 2;
            // UNDISPATCHED runs the callback at once, up to its first suspension.
            BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new StartTimerAction(t, null));
            return;
        }
        float progress = elapsed * 100f / t.totalMillis;
        BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new StopTimerAction(t, progress, null));
        // The next tick is posted only after the progress callback has been launched.
        t.handler.postDelayed(this, t.currentDelay);
    }
}
