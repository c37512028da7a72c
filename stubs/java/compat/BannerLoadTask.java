package compat;

import android.content.Context;

import com.google.android.gms.internal.ads.on;

import adcallback.BannerLoadCallback;
import ads.AdKind;
import ads.AdRequestHolder;

/** Stand-in for the ads SDK's background query-info task: runs the banner generator off the caller's thread. */
public class BannerLoadTask implements Runnable {
    private final Context context;
    private final AdRequestHolder requestHolder;
    private final BannerLoadCallback callback;

    public BannerLoadTask(Context context, AdRequestHolder requestHolder, BannerLoadCallback callback) {
        this.context = context;
        this.requestHolder = requestHolder;
        this.callback = callback;
    }

    @Override
    public void run() {
        new on(context, AdKind.BANNER, requestHolder.request, null, 0).generate(callback);
    }
}
