package com.google.android.gms.internal.ads;

import android.content.Context;

import adcallback.BannerLoadCallback;
import ads.AdKind;

/** Stand-in for the Play-services ads query-info generator: the ad SDK is absent, so it answers no fill. */
public class on {
    private final AdKind format;

    public on(Context context, AdKind format, Object request, Object extras, int flags) {
        this.format = format;
    }

    public void sM_Tg_RkN(BannerLoadCallback callback) {
        callback.onFailure("No fill for " + format);
    }
}
