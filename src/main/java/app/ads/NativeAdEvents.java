package app.ads;

import com.google.android.gms.internal.ads.vt0;

/**
 * Ad events of a native load: a failed load asks for the next id (the load ends after two tries),
 * a click is counted against the day's caps.
 */
public final class NativeAdEvents extends adsdk.AdEventListener {
    public final NativeAd nativeAd;

    public NativeAdEvents(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdFailedToLoad(vt0 loadAdError) {
        // show() moves on to the next id, so a failed load makes the next request.
        nativeAd.show();
    }

    @Override
    public final void onAdClicked() {
        AdTracker.recordClick(nativeAd.unitId);
    }
}
