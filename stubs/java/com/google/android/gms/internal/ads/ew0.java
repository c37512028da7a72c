package com.google.android.gms.internal.ads;

/** Stand-in for a Play-services ads metrics callback: failure and latency of a timed step. */
public interface ew0 {
    void recordFailure(int step, long startMillis, String error);

    void recordDuration(int step, long startMillis);
}
