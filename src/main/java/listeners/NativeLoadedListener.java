package listeners;

import app.ads.NativeAd;
import nativead.LoadedNativeAd;
import nativead.OnNativeAdLoadedListener;

/**
 * Hands a delivered native ad to its loader with the values captured when the load started.
 */
public final class NativeLoadedListener implements OnNativeAdLoadedListener {
    public final NativeAd loader;
    public final boolean autoShow;
    public final String loadIp;
    public final String loadAdId;

    public NativeLoadedListener(NativeAd loader, boolean autoShow, String ipAddress, String adId) {
        this.loader = loader;
        this.autoShow = autoShow;
        this.loadIp = ipAddress;
        this.loadAdId = adId;
    }

    @Override
    public final void onNativeAdLoaded(LoadedNativeAd ad) {
        // The load-time values are passed rather than read afresh, so a change while the ad was
        // loading does not alter them.
        loader.onAdLoaded(ad, loadIp, loadAdId, autoShow);
    }
}
