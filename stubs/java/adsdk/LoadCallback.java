package adsdk;

/** Stand-in for the ad SDK's ad request builder. */
public final class LoadCallback {
    public LoadCallback() {}
}
