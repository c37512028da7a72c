/*
 * Loads ads for the fixed unit name R_TIME by calling qp.load with the next unit id and an
 * AdLoadListener that carries this loader, the config flag, the source and that id.
 */
package app.ads;

import com.google.android.gms.internal.ads.qp;
import com.solvotia.dott.inn.base.DoApp;

import config.AppConfig;
import holders.LazyHolder;

public final class TimeAd extends BaseAdLoader {
    public final String unitId;

    @Override
    public final void show() {
        this.loading = false;
        String nextAdId = nextAdIds();
        // With no next unit id the loader returns idle; loading becomes true only once a load is
        // started.
        if (nextAdId == null) {
            this.loading = false;
            return;
        }
        this.loading = true;
        LazyHolder lazyHolder = AppConfig.holder;
        boolean isEnabled = AppConfig.isEnabled();
        String source = AppConfig.source;
        DoApp context = DoApp.Companion.getApp();
        adsdk.LoadCallback loadCallback = new adsdk.LoadCallback();
        qp.load(
                context,
                nextAdId,
                new adsdk.Wrapper(loadCallback),
                new AdLoadListener(
                        this, isEnabled, source, nextAdId));
    }

    public TimeAd() {
        super(qp.class, "R_TIME");
        this.unitId = "R_TIME";
    }

}
