package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import adsdk.AdEventListener;
import adsdk.AdFill;
import adsdk.AdLoadError;
import adsdk.Wrapper;
import callback.LoadCallback;
import loaded.LoadedAd;

/**
 * Stand-in for the ad SDK's interstitial ad: load answers with a test ad or no fill (see AdFill);
 * show reports shown, impression, paid event, click (if set) and dismissed to the callback.
 */
public class qp implements LoadedAd {
    public final String unitId;
    private AdEventListener callback;
    private boolean shown;

    protected qp(String unitId) {
        this.unitId = unitId;
    }

    public static void load(Context context, String unitId, Wrapper request, LoadCallback callback) {
        AdFill.answer(() -> callback.onLoaded(new lj(unitId)),
                () -> callback.onLoadFailed(new AdLoadError(3, "No fill.")));
    }

    public void setFullScreenContentCallback(AdEventListener callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        AdEventListener cb = callback;
        // With no callback the ad stays unshown here; the real SDK still shows it.
        if (cb == null) {
            return;
        }
        if (shown) {
            AdFill.post(() -> cb.onAdFailedToLoad(new vt0(1, "The ad has already been shown.")));
            return;
        }
        shown = true;
        AdFill.post(() -> {
            cb.onAdLoaded();
            cb.onAdImpression();
            reportPaid();
            if (AdFill.clickOnShow) {
                cb.onAdClicked();
            }
        });
        AdFill.post(cb::onAdClosed);
    }

    protected void reportPaid() {}
}
