package com.google.android.gms.internal.measurement;

/** Stand-in for a Play-services measurement flag-holder supplier: hands out the c4_2 flag holder. */
public final class a4_2 {
    public static final a4_2 INSTANCE = new a4_2();

    public Object get() {
        return new c4_2();
    }
}
