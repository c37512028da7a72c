package com.google.android.gms.internal.measurement;

/** Stand-in for a Play-services measurement flag-holder supplier: hands out the l3_2 flag holder. */
public final class j3_2 {
    public static final j3_2 INSTANCE = new j3_2();

    public Object get() {
        return new l3_2();
    }
}
