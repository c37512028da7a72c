package app.startup;

import android.app.Activity;

import app.ads.AdTracker;
import app.ads.NativeAd;
import app.base.BaseActivity;
import app.binding.AnimActivityBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer of a native loader's state: once an ad has loaded (state not 0), shows it in the
 * screen's ad container; kind 1 the anim native, kind 2 the start native.
 */
public final class ActionWrapper implements Function1<Object, Object> {
    public final int kind;
    public final Activity activity;

    public ActionWrapper(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object state) {
        // State 0 means no ad has loaded yet; any other value shows the ad.
        if (((Number) state).longValue() != 0L) {
            BaseActivity screen = (BaseActivity) activity;
            NativeAd ad = kind == 1 ? AdTracker.animLoader() : AdTracker.startLoader();
            // Both kinds need a screen whose binding is an AnimActivityBinding with an adView. The
            // ad follows that screen's lifecycle.
            ad.showInLifecycle(screen.lifecycleRegistry, ((AnimActivityBinding) screen.getBinding()).adView, true);
        }
        return Unit.INSTANCE;
    }
}
