package nativead;

/** Stand-in for the ad SDK's native-ad-loaded listener. */
public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(LoadedNativeAd ad);
}
