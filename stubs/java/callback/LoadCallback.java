package callback;

/** Stand-in for the ad SDK's full-screen ad load callback. */
public abstract class LoadCallback {
    public abstract void onLoadFailed(adsdk.AdLoadError error);

    public abstract void onLoaded(Object ad);
}
