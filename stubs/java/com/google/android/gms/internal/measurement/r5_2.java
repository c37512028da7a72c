package com.google.android.gms.internal.measurement;

/** Stand-in for a Play-services measurement flag-holder supplier: hands out the t5_2 flag holder. */
public final class r5_2 {
    public static final r5_2 INSTANCE = new r5_2();

    public Object get() {
        return new t5_2();
    }
}
