package com.google.android.gms.internal.ads;

import android.os.SystemClock;

/** Stand-in for the Play-services measurement engagement timer: the time mark of the last count and the time counted. */
public final class EngagementTimer {
    public final Object owner;
    public long lastMark;
    public long engagedMs;

    public EngagementTimer(Object owner) {
        this.owner = owner;
        lastMark = SystemClock.elapsedRealtime();
    }

    /** Counts the time since the mark; a gap under one second counts only when forced. True when counted. */
    public boolean recordEngagement(long elapsedRealtime, boolean force, boolean fromApp) {
        long delta = elapsedRealtime - lastMark;
        if (!force && delta < 1000L) {
            return false;
        }
        engagedMs += Math.max(delta, 0L);
        lastMark = elapsedRealtime;
        return true;
    }
}
