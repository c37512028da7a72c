package com.google.android.gms.internal.measurement;

/** Stand-in for a Play-services measurement flag-holder supplier: hands out the g5_2 flag holder. */
public final class e5_2 {
    public static final e5_2 INSTANCE = new e5_2();

    public Object get() {
        return new g5_2();
    }
}
