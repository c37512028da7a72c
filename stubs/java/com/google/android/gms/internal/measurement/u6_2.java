package com.google.android.gms.internal.measurement;

/** Stand-in for a Play-services measurement flag-holder supplier: hands out the w6_2 flag holder. */
public final class u6_2 {
    public static final u6_2 INSTANCE = new u6_2();

    public Object get() {
        return new w6_2();
    }
}
