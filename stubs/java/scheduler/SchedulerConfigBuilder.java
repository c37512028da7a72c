package scheduler;

import java.util.HashMap;

/** Stand-in for datatransport's SchedulerConfig.Builder: the per-priority config map (values) and the clock. */
public final class SchedulerConfigBuilder {
    public Object values = new HashMap<>();
    public Object clock;

    /** @param kind the merged-class kind the caller passes (20 = scheduler config builder) */
    public SchedulerConfigBuilder(int kind) {
    }
}
