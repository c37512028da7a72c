package config;

/** When set, closing an interstitial does not run the screen's callback. */
public final class AdFlags {
    /**
     * Static and shared by every screen; it stays set until code clears it.
     */
    public static boolean suppressCallbacks;

    private AdFlags() {}
}
