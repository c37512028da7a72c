// The ActivityLifecycleCallbacks DoApp registers (kind 2): when the app comes back from the
// background it opens the "Init" screen (AnimStartActivity), which nothing else opens.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.solvotia.dott.inn.pages.AnimStartActivity;
import com.solvotia.dott.inn.pages.WelcomeActivity;

public final class BackgroundReturnCallbacks implements Application.ActivityLifecycleCallbacks {
    private final int kind;
    /**
     * Count of started but not yet stopped activities; zero means no screen is visible.
     */
    private int started;
    private boolean inBackground;

    /**
     * app is not kept; only kind decides the behavior.
     */
    public BackgroundReturnCallbacks(int kind, Object app) {
        this.kind = kind;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the first screen started after a real stay in the background reopens the Init
        // screen. Starts while another screen is visible do not.
        if (started++ == 0 && inBackground) {
            inBackground = false;
            // Skipping these two keeps the Init screen from stacking on itself or on
            // WelcomeActivity.
            if (kind == 2 && !(activity instanceof WelcomeActivity) && !(activity instanceof AnimStartActivity)) {
                activity.startActivity(new Intent(activity, AnimStartActivity.class));
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only a screen left open (not finishing, not recreated) puts the app in the background.
        if (--started == 0 && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
