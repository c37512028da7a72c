/*
 * Each instance is bound to one activity and one kind, and every step builds a new instance for
 * the next kind. The kind-1 timer calls back into invoke(progress, done), which updates the
 * percentage label. When the timer is done, it passes a fresh kind-4 instance to the ad, and that
 * instance's invoke() finishes the activity after the ad.
 */
package dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import app.ads.AdId;
import app.ads.AdTracker;
import app.binding.AnimActivityBinding;
import app.config.CountdownTimer;
import app.dialog.PrefChecker;

import com.solvotia.dott.inn.pages.AnimStartActivity;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The "Init" screen's parts, by kind: 1 its timer (callback kind 3: progress, then the preloaded
 * interstitial), 2 the animator, 4 leave the screen.
 */
public final class AnimStartProperty implements Function0<Object>, Function2<Object, Object, Object> {
    public final AnimStartActivity activity;
    public final int kind;

    public AnimStartProperty(AnimStartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return new CountdownTimer(2, 8, PrefChecker.CHECK_7, new AnimStartProperty(activity, 3));
            case 2: {
                ObjectAnimator spin = ObjectAnimator.ofFloat(views().anim, "rotation", 0f, 360f);
                spin.setDuration(1500);
                spin.setRepeatCount(ValueAnimator.INFINITE);
                return spin;
            }
            // Reached for kind 4 and for any kind other than 1 or 2.
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object progress, Object done) {
        // progress must be a Number; 42 shows as 42%, with Locale.US keeping Western digits.
        views().tvProgress.setText(String.format(Locale.US, "%d%%", ((Number) progress).intValue()));
        if (Boolean.TRUE.equals(done)) {
            ((AdId) AdTracker.preloadLoader.get()).showAd(activity, new AnimStartProperty(activity, 4));
        }
        return Unit.INSTANCE;
    }

    private AnimActivityBinding views() {
        return (AnimActivityBinding) activity.getBinding();
    }
}
