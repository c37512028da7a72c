package vpn;

import java.io.Serializable;

/** The server handed to the VPN service as its "config" extra: name and V2Ray config. */
public final class VpnConfig implements Serializable {
    /**
     * Both fields travel inside an Intent extra through Serializable.
     */
    public final String name;
    public final String config;

    public VpnConfig(String name, String config) {
        this.name = name;
        this.config = config;
    }
}
