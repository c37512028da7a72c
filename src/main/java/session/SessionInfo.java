package session;

/** Provider of one value (here the transport scheduler config). */
public interface SessionInfo {
    /**
     * Each call may build a new value or return a shared one.
     */
    Object get();
}
