package com.google.android.gms.internal.measurement;

/** Stand-in for a Play-services measurement flag-holder supplier: hands out the r3_2 flag holder. */
public final class p3_2 {
    public static final p3_2 INSTANCE = new p3_2();

    public Object get() {
        return new r3_2();
    }
}
