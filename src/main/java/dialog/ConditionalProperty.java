/*
 * All steps share one activity, and each step creates the instance for the next kind. On each
 * tick, a timer's callback instance updates the percentage label. When the timer is done, it shows
 * the matching interstitial with a kind-6 instance as its close action, so the result screen opens
 * only after the ad.
 */
package dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;

import app.ads.AdTracker;
import app.binding.AnimActivityBinding;
import app.config.CountdownTimer;
import app.dialog.PrefChecker;

import com.solvotia.dott.inn.pages.AnimActivity;
import com.solvotia.dott.inn.pages.VResultActivity;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The connecting / disconnecting screen's parts, by kind: 0 the scan animator, 4 / 2 the connect /
 * disconnect timer, whose callbacks are kinds 5 / 3 (progress, then that interstitial), and 6 the
 * move on to the result screen.
 */
public final class ConditionalProperty implements Function0<Object>, Function2<Object, Object, Object> {
    public final AnimActivity activity;
    public final int kind;

    public ConditionalProperty(AnimActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                ObjectAnimator scan = ObjectAnimator.ofFloat(views().anim, "rotation", 0f, 360f);
                scan.setDuration(1500);
                scan.setRepeatCount(ValueAnimator.INFINITE);
                return scan;
            }
            case 2:
                return new CountdownTimer(2, 10, PrefChecker.CHECK_11, new ConditionalProperty(activity, 3));
            case 4:
                return new CountdownTimer(2, 10, PrefChecker.CHECK_4, new ConditionalProperty(activity, 5));
            // Kind 6 and any kind not 0, 2 or 4 land here; finish() after startActivity drops this
            // screen from the back stack, so back does not return to it.
            default:
                activity.startActivity(new Intent(activity, VResultActivity.class));
                activity.finish();
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object progress, Object done) {
        views().tvProgress.setText(String.format(Locale.US, "%d%%", ((Number) progress).intValue()));
        if (Boolean.TRUE.equals(done)) {
            (kind == 5 ? AdTracker.connectLoader() : AdTracker.disconnectLoader())
                    .showAd(activity, new ConditionalProperty(activity, 6));
        }
        return Unit.INSTANCE;
    }

    private AnimActivityBinding views() {
        return (AnimActivityBinding) activity.getBinding();
    }
}
