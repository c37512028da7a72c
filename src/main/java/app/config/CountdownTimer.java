/*
 * Holds the settings and mutable state for a repeating timer driven by a Handler on the main
 * looper. start() posts a TickRunnable that holds this object and, when a lifecycle is given,
 * registers a TimerPauseObserver on it that also holds this object. The fields are public and
 * unsynchronized, and every post runs on the main thread.
 */
package app.config;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import app.dialog.PrefChecker;
import app.timer.TickRunnable;

import com.solvotia.dott.inn.base.utils.TimerPauseObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountdownTimer {
    public final Function2<Object, Object, Object> callback;
    public final long intervalMillis;
    public final Function0<Object> scope;
    public final Handler handler;
    public final TickRunnable tickRunnable;
    public int state;
    public long currentDelay;
    public long nextDelay;
    public final long totalMillis;

    public CountdownTimer(int intervalSec, int periodSec, PrefChecker scope, Function2<Object, Object, Object> callback) {
        this.scope = scope;
        this.callback = callback;
        // Seconds become milliseconds in long arithmetic, so large inputs don't overflow int; for
        // example 5 gives 5000.
        this.intervalMillis = intervalSec * 1000L;
        this.totalMillis = periodSec * 1000L;
        this.currentDelay = 20;
        this.nextDelay = this.totalMillis;
        this.handler = new Handler(Looper.getMainLooper());
        this.tickRunnable = new TickRunnable(1,this);
        this.state = 1;
    }

    public final void start(Lifecycle lifecycle) {
        if (lifecycle != null) {
            lifecycle.addObserver(new TimerPauseObserver(this));
        }
        // start() resets the countdown to the full period and uses a 50 ms first delay, not the 20
        // set in the constructor; calling it twice posts the runnable twice.
        this.nextDelay = this.totalMillis;
        this.currentDelay = 50;
        this.state = 1;
        this.handler.postDelayed(this.tickRunnable, 50);
    }

    // Default-argument constructor: bit 1 of defaults selects the default interval, bit 2 the default period.
    public CountdownTimer(int intervalSec, int periodSec, PrefChecker scope, Function2<Object, Object, Object> callback, int defaults) {
        // Example: defaults = 3 sets both bits, giving a 5 s interval and a 20 s period (5000 and
        // 20000 ms) whatever was passed; defaults = 0 keeps both arguments.
        this((defaults & 1) != 0 ? 5 : intervalSec, (defaults & 2) != 0 ? 20 : periodSec, scope, callback);
    }

}
