/*
 * On each ON_PAUSE event, removes the countdown timer's pending tick runnable from its handler, so
 * no queued tick fires while the owner is paused.
 */
package com.solvotia.dott.inn.base.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.config.CountdownTimer;

// Drops the timer's pending callback when the owner pauses
public final class TimerPauseObserver implements LifecycleEventObserver {
    public final CountdownTimer timer;

    public TimerPauseObserver(CountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            CountdownTimer timer = this.timer;
            // The observer stays registered and acts again on later pauses. Nothing here restarts
            // the ticking.
            timer.handler.removeCallbacks(timer.tickRunnable);
        }
    }
}
