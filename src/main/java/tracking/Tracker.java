package tracking;

/** Target of MultiTypeHolder's tracking forwarders: takes a new tracking level, or resets. */
public interface Tracker {
    void updateLevel(int level);

    /**
     * Called for resets, separately from level updates.
     */
    void reset();
}
