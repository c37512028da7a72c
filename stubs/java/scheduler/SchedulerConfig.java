package scheduler;

import java.util.Set;

/** Stand-in for datatransport's SchedulerConfig.ConfigValue: the config of one priority. */
public final class SchedulerConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public SchedulerConfig(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
