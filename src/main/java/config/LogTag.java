package config;

/** Log tag of the VPN service and its manager. */
public final class LogTag {
    public static String getTag() {
        // Fixed string, so logs from the service and its manager share one tag.
        return "V2RayVpnService";
    }
}
