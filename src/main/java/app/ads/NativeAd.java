/*
 * Loads native ads and puts them into a LinearLayout owned by a screen's lifecycle. show() takes
 * the next unit id from BaseAdLoader, marks the loader busy and starts an SDK load whose listeners
 * report back to this object. showInLifecycle styles the container, registers a pause observer
 * and, when the screen is resumed, binds the ad in a coroutine. The loading flag and loadingState,
 * shared with the base class, let retryShow wait for a load in progress or signal that an ad is
 * ready.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.internal.ads.qh;
import com.google.android.gms.internal.ads.yf;
import com.solvotia.dott.in.R;
import com.solvotia.dott.inn.base.DoApp;
import com.solvotia.dott.inn.dotaAd.NativeAdPauseObserver;

import config.AppConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import holders.LazyHolder;
import ipc.RemoteLoaderBuilder;
import listeners.NativeLoadedListener;
import logging.AdLog;
import app.base.UserChecker;

public final class NativeAd extends BaseAdLoader {
    public final String unitId;

    public NativeAd(String unitId) {
        super(nativead.LoadedNativeAd.class, unitId);
        this.unitId = unitId;
    }

    public final void styleContainer(LinearLayout linearLayout) {
        linearLayout.removeAllViews();
        // The frame background is drawn only for users who pass the level check of the current ad,
        // and only while the limit is not reached. Otherwise the container is left blank.
        if (!UserChecker.hasLevel(currentAd.getLevel()) || reachedLimit()) {
            linearLayout.setBackground(null);
        } else {
            linearLayout.setBackgroundResource(R.mipmap.ic_ad_bg);
        }
    }

    public final void showInLifecycle(LifecycleRegistry owner, LinearLayout container, boolean adOverlay) {
        Lifecycle.State state = Lifecycle.State.RESUMED;
        styleContainer(container);
        // Loading goes ahead only when the level check passes and the limit is not yet reached,
        // the same rule as the styling above.
        if (UserChecker.hasLevel(currentAd.getLevel())
                && !reachedLimit()) {
            owner.addObserver(
                    new NativeAdPauseObserver(owner, adOverlay, this, container));
            // The observer is added even when the screen is not resumed; only the immediate bind
            // is skipped.
            if (owner.getCurrentState() != state)
                return;
            BuildersKt.launch(
                    androidx.lifecycle.LifecycleKt.getCoroutineScope(owner),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2) (scope, c) -> new NativeAdBinder(owner, this, container).bind((kotlin.coroutines.Continuation) c));
        }
    }

    public final void retryShow() {
        // While a load is running, this polls itself every 200 ms on the main thread. Once loading
        // is false, it stamps loadingState with the current time if an ad exists, and does nothing
        // if none does.
        if (loading) {
            new Handler(Looper.getMainLooper())
                    .postDelayed(this::retryShow, 200);
        } else if (loadedAd != null) {
            loadingState.setValue(Long.valueOf(
                    System.currentTimeMillis()));
        }
    }

    @Override
    public final void show() {
        loading = false;
        String unitId =
                nextAdIds();
        // A null from nextAdIds means no unit id remains, and the loader stays idle.
        if (unitId == null) {
            loading = false;
            return;
        }
        loading = true;
        LazyHolder lazyHolder = AppConfig.holder;
        boolean enabled = AppConfig.isEnabled();
        String source = AppConfig.source;
        adsdk.Builder loader =
                new adsdk.Builder(DoApp.Companion.getApp(), unitId);
        RemoteLoaderBuilder remoteBuilder = loader.remoteBuilder;
        NativeLoadedListener loadedListener =
                new NativeLoadedListener(this, enabled, source, unitId);
        // A failed remote call here, or when setting options below, is only logged. The load still
        // goes ahead without the listener or the options.
        try {
            remoteBuilder.addNativeListener(new qh(1, loadedListener));
        } catch (RemoteException e) {
            AdLog.error("Failed to add google native ad listener", e);
        }
        loader.setAdListener(new NativeAdEvents(this));
        try {
            remoteBuilder.setNativeOptions(
                    new yf(4, false, -1, false, 1,
                            null,
                            false,
                            0,
                            0,
                            false, 1 - 1));
        } catch (RemoteException e) {
            AdLog.error("Failed to specify native ad options", e);
        }
        adsdk.AdLoader build = loader.build();
        adsdk.LoadCallback loadCallback =
                new adsdk.LoadCallback();
        build.load(new adsdk.Wrapper(loadCallback));
    }

    /**
     * Takes the ad off the container (on the screen's first pause) and clears its frame.
     */
    public final void remove(LinearLayout container) {
        container.removeAllViews();
        container.setBackground(null);
    }

    public final void sendPaidEvent(adsdk.AdRevenueValue value) {
        trackRevenue(value, NETWORK);
    }

}
