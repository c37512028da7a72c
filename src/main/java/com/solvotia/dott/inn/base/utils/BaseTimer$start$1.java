package com.solvotia.dott.inn.base.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import timer.SpeedInfo;

// Drops the timer's pending callback when the owner pauses
public final class BaseTimer$start$1 implements LifecycleEventObserver {
    public final SpeedInfo timer;

    public BaseTimer$start$1(SpeedInfo timer) {
        this.timer = timer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Pause only removes the pending callback and does not unregister this observer, so any
        // later pause repeats the removal.
        if (event == Lifecycle.Event.ON_PAUSE) {
            SpeedInfo timer = this.timer;
            timer.handler.removeCallbacks(timer.runnable);
        }
    }
}
