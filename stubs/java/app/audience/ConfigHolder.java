package app.audience;

/** Stand-in for the measurement config (GMS): settings that read back their defaults. */
public class ConfigHolder {
    public AppConfig appConfig;
    public boolean screenReporting = true;

    public boolean isEnabled() {
        return screenReporting;
    }

    public int getMaxNameLength(String appId) {
        return 100;
    }

    public long getLong(String appId, Object flag) {
        return (Long) ((FlagValue) flag).get();
    }
}
