package loaded;

/** Stand-in for the ad SDK's loaded full-screen ad type. */
public interface LoadedAd {
}
