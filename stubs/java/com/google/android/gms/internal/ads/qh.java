package com.google.android.gms.internal.ads;

import nativead.LoadedNativeAd;
import nativead.OnNativeAdLoadedListener;

/** Stand-in for the ad SDK's native-ad-loaded listener wrapper. */
public final class qh {
    private final OnNativeAdLoadedListener listener;

    public qh(int kind, OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void deliver(LoadedNativeAd ad) {
        listener.onNativeAdLoaded(ad);
    }
}
