package ids;

/** Stand-in for Facebook's AttributionIdentifiers: the identifiers events are sent with (here the installer package). */
public final class EngineConfig {
    public final String installerPackage;

    public EngineConfig(String installerPackage) {
        this.installerPackage = installerPackage;
    }
}
