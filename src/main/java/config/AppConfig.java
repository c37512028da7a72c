package config;

/**
 * The state an ad request is made under: whether the VPN is up (the loader's autoShow) and the
 * address the request goes out from (its loadIp, "" while unknown).
 */
public final class AppConfig {
    /**
     * Hands out the LiveData itself, not a snapshot of its value.
     */
    public static final holders.LazyHolder holder = new holders.LazyHolder(() -> ConditionalProperty.isRunning);

    public static String source = "";

    private AppConfig() {}

    public static boolean isEnabled() {
        // A null state, before any message arrives, counts as off.
        return Boolean.TRUE.equals(ConditionalProperty.isRunning.getValue());
    }
}
