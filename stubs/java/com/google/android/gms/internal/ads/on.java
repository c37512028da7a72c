package com.google.android.gms.internal.ads;

import android.content.Context;

import adcallback.BannerLoadCallback;
import adcallback.QueryInfo;
import adsdk.AdFill;
import ads.AdKind;

/**
 * Stand-in for the Play-services ads query-info generator: no fill unless AdFill.fill is set, then a
 * query info built from the format and the request (see AdFill).
 */
public class on {
    private final AdKind format;
    private final Object request;

    public on(Context context, AdKind format, Object request, Object extras, int flags) {
        this.format = format;
        this.request = request;
    }

    public void generate(BannerLoadCallback callback) {
        AdFill.answer(() -> callback.onSuccess(new QueryInfo(format + ":" + request)),
                () -> callback.onFailure("No fill for " + format));
    }
}
