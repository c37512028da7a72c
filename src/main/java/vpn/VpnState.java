package vpn;

/** The pending VPN toggle, and the request-code counter for the app's PendingIntents. */
public final class VpnState {
    public static VpnAction action = VpnAction.BLANK;
    /**
     * Bumped once per PendingIntent so codes differ and FLAG_UPDATE_CURRENT does not overwrite
     * another.
     */
    public static int requestCode;

    private VpnState() {
    }
}
