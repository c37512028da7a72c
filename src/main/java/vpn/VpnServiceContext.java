package vpn;

/** The running VPN service as VpnContext holds it. */
public interface VpnServiceContext {
}
