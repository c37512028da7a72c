package com.google.android.gms.internal.measurement;

/** Stand-in for a Play-services measurement flag-holder supplier: hands out the x3_2 flag holder. */
public final class v3_2 {
    public static final v3_2 INSTANCE = new v3_2();

    public Object get() {
        return new x3_2();
    }
}
