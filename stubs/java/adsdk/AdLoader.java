package adsdk;

import ipc.RemoteLoaderBuilder;
import nativead.LoadedNativeAd;

/** Stand-in for the ad SDK's native ad loader: delivers a test native ad, or no fill (see AdFill). */
public final class AdLoader {
    private final String unitId;
    private final RemoteLoaderBuilder remote;
    private final AdEventListener listener;

    AdLoader(String unitId, RemoteLoaderBuilder remote, AdEventListener listener) {
        this.unitId = unitId;
        this.remote = remote;
        this.listener = listener;
    }

    public void load(Wrapper request) {
        // Ignores request and makes no network call, unlike the SDK loader. AdFill.fill alone
        // decides the result.
        AdFill.answer(() -> {
            LoadedNativeAd ad = new LoadedNativeAd(unitId, listener);
            if (remote.nativeListener != null) {
                remote.nativeListener.deliver(ad);
            }
            if (listener != null) {
                listener.onAdLoaded();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new AdLoadError(3, "No fill."));
            }
        });
    }
}
