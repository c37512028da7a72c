/*
 * Watches a lifecycle for its first ON_PAUSE event. At that point it unregisters itself and, if
 * removeOnPause was set, asks the native ad to remove itself from the given layout. It therefore
 * acts at most once per registration.
 */
package com.solvotia.dott.inn.dotaAd;

import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.ads.NativeAd;

public final class NativeAdPauseObserver implements LifecycleEventObserver {
    public final Lifecycle lifecycle;
    public final boolean removeOnPause;
    public final NativeAd nativeAd;
    public final LinearLayout layout;

    public NativeAdPauseObserver(LifecycleRegistry lifecycle, boolean removeOnPause, NativeAd nativeAd, LinearLayout layout) {
        this.lifecycle = lifecycle;
        this.removeOnPause = removeOnPause;
        this.nativeAd = nativeAd;
        this.layout = layout;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            // Unregistering comes first, so later pauses never reach this observer, whether or not
            // the ad removal below runs or succeeds.
            lifecycle.removeObserver(this);
            if (removeOnPause) {
                nativeAd.remove(layout);
            }
        }
    }
}
