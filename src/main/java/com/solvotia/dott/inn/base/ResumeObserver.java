/*
 * Listens to a lifecycle and, on each ON_RESUME event, launches a coroutine that runs a ResumeTask
 * for the held activity. All other events are ignored.
 */
package com.solvotia.dott.inn.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseActivity;
import base.ResumeTask;

import androidx.lifecycle.LifecycleKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResumeObserver implements LifecycleEventObserver {
    public final BaseActivity activity;

    public ResumeObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Every resume launches a new task and does not cancel earlier ones. The scope comes from
        // the activity's lifecycle registry, so launched work is cancelled when that lifecycle is
        // destroyed.
        if (event == Lifecycle.Event.ON_RESUME) {
            BaseActivity activity = this.activity;
            // Runs the resume task in the coroutine scope bound to the activity's lifecycle
            BuildersKt.launch(LifecycleKt.getCoroutineScope(activity.lifecycleRegistry), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeTask(activity, null));
        }
    }
}
