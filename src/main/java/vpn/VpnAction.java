package vpn;

/** The VPN toggle in flight: none, connecting or disconnecting. */
public enum VpnAction {
    /**
     * No toggle pending; VpnState.action starts here.
     */
    BLANK,
    CON,
    DIS
}
