package scheduling;

import java.util.Set;

import scheduler.SchedulerConfig;

/** Stand-in for datatransport's SchedulerConfig.ConfigValue.Builder: delay, max delay and flags, all required. */
public final class ConfigBuilder {
    public Set flags;
    public Long delta;
    public Long maxAllowedDelay;

    /** @param kind the merged-class kind the caller passes */
    public ConfigBuilder(int kind) {
    }

    public SchedulerConfig build() {
        if (delta == null || maxAllowedDelay == null || flags == null) {
            throw new IllegalStateException("Missing required properties: delta, maxAllowedDelay or flags");
        }
        return new SchedulerConfig(delta, maxAllowedDelay, flags);
    }
}
