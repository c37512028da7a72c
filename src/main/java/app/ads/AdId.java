package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.qp;
import com.solvotia.dott.inn.base.DoApp;

import config.AppConfig;
import kotlin.jvm.functions.Function0;

/**
 * Interstitial loader of one unit: show() requests an ad, showAd shows a loaded one.
 */
public final class AdId extends BaseAdLoader {
    public final String unitId;

    public AdId(String unitId) {
        super(qp.class, unitId);
        this.unitId = unitId;
    }

    @Override
    public final void show() {
        // loading is cleared first. With no id left, the loader then ends idle rather than still
        // marked as loading.
        this.loading = false;
        String nextAdId = nextAdIds();
        // A null from nextAdIds means no id is left, so no request is made.
        if (nextAdId == null) {
            return;
        }
        this.loading = true;
        qp.load(DoApp.Companion.getApp(), nextAdId, new adsdk.Wrapper(new adsdk.LoadCallback()),
                new AdLoadListener(this, AppConfig.isEnabled(), AppConfig.source, nextAdId));
    }

    /**
     * Shows the loaded ad over the activity; onDone runs when it is closed or fails to show. With no
     * ad loaded, or no activity to show it over, onDone runs at once.
     */
    public final void showAd(Context context, Function0 onDone) {
        // Both checks are needed. loadedAd may be empty or of another type, and the ad shows only
        // over an Activity.
        if (this.loadedAd instanceof qp && context instanceof Activity) {
            qp ad = (qp) this.loadedAd;
            ad.setFullScreenContentCallback(new AdCallback(this, onDone::invoke, this.autoShow));
            ad.show((Activity) context);
        } else {
            onDone.invoke();
        }
    }
}
