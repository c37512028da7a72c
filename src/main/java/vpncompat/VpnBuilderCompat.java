package vpncompat;

import android.net.VpnService;

/** Builder settings that exist from API 29 on. */
public final class VpnBuilderCompat {
    /**
     * Callers must check for API 29 or higher; setMetered is absent below that.
     */
    public static void configure(VpnService.Builder builder) {
        // Traffic through the tunnel is not counted as metered by itself.
        builder.setMetered(false);
    }
}
