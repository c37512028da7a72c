package config;

/**
 * Whether a loaded ad that was not loaded with the VPN up is replaced: it is once the VPN is up.
 */
public final class ConfigFlags {
    public static final common.LazyHolder holder = new common.LazyHolder(() -> ConditionalProperty.isRunning);

    private ConfigFlags() {}

    public static boolean shouldReload() {
        // Same test as AppConfig.isEnabled: a null state counts as down.
        return AppConfig.isEnabled();
    }
}
