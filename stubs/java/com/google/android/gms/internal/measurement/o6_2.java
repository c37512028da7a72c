package com.google.android.gms.internal.measurement;

/** Stand-in for a Play-services measurement flag-holder supplier: hands out the q6_2 flag holder. */
public final class o6_2 {
    public static final o6_2 INSTANCE = new o6_2();

    public Object get() {
        return new q6_2();
    }
}
