package com.google.android.gms.internal.ads;

/** Stand-in for the Play-services measurement long preference: a stored long, 0 until set. */
public final class LongPreference {
    private volatile long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
