package adcallback;

/** Stand-in for the ads SDK's QueryInfoGenerationCallback (only the failure path is reached). */
public abstract class BannerLoadCallback {
    public abstract void onFailure(String error);
}
