package scheduler;

/** Stand-in for datatransport's SchedulerConfig.Flag: conditions an upload waits for. */
public enum Flag {
    /**
     * Only DEVICE_IDLE here. Datatransport also has NETWORK_UNMETERED and DEVICE_CHARGING.
     */
    DEVICE_IDLE
}
