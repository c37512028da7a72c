package com.google.android.gms.internal.measurement;

/** Stand-in for a Play-services measurement flag-holder supplier: hands out the m5_2 flag holder. */
public final class k5_2 {
    public static final k5_2 INSTANCE = new k5_2();

    public Object get() {
        return new m5_2();
    }
}
