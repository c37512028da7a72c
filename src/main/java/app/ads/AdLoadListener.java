/*
 * Passes a load result back to a BaseAdLoader, together with the auto-show flag, loadIp and
 * loadAdId captured when this listener was created.
 */
package app.ads;

import com.google.android.gms.internal.ads.qp;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadListener extends callback.LoadCallback {
    public final BaseAdLoader loader;

    public final boolean autoShow;

    public final String loadIp;

    public final String loadAdId;

    public AdLoadListener(BaseAdLoader loader, boolean autoShow, String ipAddress, String adId) {
        this.loader = loader;
        this.autoShow = autoShow;
        this.loadIp = ipAddress;
        this.loadAdId = adId;
    }

    @Override // callback.LoadCallback
    public final void onLoadFailed(adsdk.AdLoadError loadAdError) {
        // A failed load calls the loader's show(), the same hook loadAd calls after its checks
        // pass.
        this.loader.show();
    }

    @Override // callback.LoadCallback
    public final void onLoaded(Object obj) {
        qp ad = (qp) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.loader.onAdLoaded(ad, this.loadIp, this.loadAdId, this.autoShow);
    }
}
