package hooks;

/** Forwards tracking-level changes and resets to a tracker. */
public interface Hook {
    void setTrackingLevel(int level);

    /**
     * Takes no arguments; it is forwarded as a reset, not as a level change.
     */
    void resetTracking();
}
