package adsdk;

import android.content.Context;

import ipc.RemoteLoaderBuilder;

/** Stand-in for the ad SDK's native ad loader builder. */
public final class Builder {
    public final RemoteLoaderBuilder remoteBuilder = new RemoteLoaderBuilder();
    private final String unitId;
    private AdEventListener listener;

    /**
     * Drops context, which the SDK's builder keeps to build the loader.
     */
    public Builder(Context context, String unitId) {
        this.unitId = unitId;
    }

    public Builder setAdListener(AdEventListener listener) {
        this.listener = listener;
        return this;
    }

    public AdLoader build() {
        return new AdLoader(unitId, remoteBuilder, listener);
    }
}
