/*
 * Drives the splash screen through three instances of this class. Kind 1 builds a CountdownTimer
 * whose callback is a kind 2 instance. Kind 2 moves the seek bar and, on completion, shows slot
 * 4's ad with kind 3 as its close action. Kind 3 opens MainActivity and finishes the splash.
 */
package app.dialog;

import android.content.Intent;

import app.ads.AdTracker;
import app.config.CountdownTimer;

import com.solvotia.dott.inn.pages.MainActivity;
import com.solvotia.dott.inn.pages.WelcomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The splash, by kind: 1 its timer, whose callback (kind 2) moves the progress bar and at the end
 * shows the opening interstitial; 3 then opens the main screen.
 */
public final class BindingInitializer implements Function0<Object>, Function2<Object, Object, Object> {
    public final WelcomeActivity activity;
    public final int kind;

    public BindingInitializer(WelcomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            // The timer is returned unstarted.
            return new CountdownTimer(2, 10, PrefChecker.CHECK_12, new BindingInitializer(activity, 2));
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object progress, Object done) {
        activity.getContentBinding().seekBar.setProgress(((Number) progress).intValue());
        // done is TRUE only on the final tick, so the ad is shown once. With no ad loaded, showAd
        // runs kind 3 at once.
        if (Boolean.TRUE.equals(done)) {
            AdTracker.getAdSlot4().showAd(activity, new BindingInitializer(activity, 3));
        }
        return Unit.INSTANCE;
    }
}
