package adsdk;

import com.google.android.gms.internal.ads.vt0;

/**
 * Stand-in for the ad SDK's ad-event callback (ad listener / full-screen content callback): shown
 * is onAdLoaded, dismissed is onAdClosed, failed (to load or show) is onAdFailedToLoad.
 */
public abstract class AdEventListener {
    public void onAdClicked() {}

    public void onAdFailedToLoad(vt0 error) {}

    public void onAdImpression() {}

    public void onAdClosed() {}

    public void onAdLoaded() {}
}
