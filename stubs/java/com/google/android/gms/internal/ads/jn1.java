package com.google.android.gms.internal.ads;

/** Stand-in for the Play-services measurement long preference: a stored long, 0 until set. */
public final class jn1 {
    private volatile long value;

    public long Q_jLp_oWX() {
        return value;
    }

    public void gT_Fy_PwZ(long value) {
        this.value = value;
    }
}
