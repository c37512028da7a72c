package vpn;

import lazy.LazyHolder;
import session.SessionManager;

/** The receiver's view of the VPN: whether it is up (SessionManager.isVpnActive()). */
public final class VpnManager {
    /**
     * Holds SessionManager.getSessionEvents as its supplier.
     */
    public static final LazyHolder lazyInstance = new LazyHolder(SessionManager::getSessionEvents);

    private VpnManager() {
    }

    public static boolean isConnected() {
        return SessionManager.isVpnActive();
    }
}
