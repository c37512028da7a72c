package scheduler;

import java.util.Map;

import time.Clock;

/** Stand-in for datatransport's SchedulerConfig: the clock and the config of every priority. */
public final class SchedulerImpl {
    public final Clock clock;
    public final Map values;

    public SchedulerImpl(Clock clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
