package adcallback;

/** Stand-in for the ads SDK's QueryInfoGenerationCallback. */
public abstract class BannerLoadCallback {
    public abstract void onFailure(String error);

    public abstract void onSuccess(QueryInfo queryInfo);
}
