package com.google.android.gms.internal.ads;

/** Stand-in for a Play-services ads metrics callback: failure and latency of a timed step. */
public interface ew0 {
    void pR_HoV_lK(int step, long startMillis, String error);

    void recordDuration(int step, long startMillis);
}
