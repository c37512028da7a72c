package com.google.android.gms.internal.measurement;

/** Stand-in for a Play-services measurement flag-holder supplier: hands out the l6_2 flag holder. */
public final class j6_2 {
    public static final j6_2 INSTANCE = new j6_2();

    public Object get() {
        return new l6_2();
    }
}
