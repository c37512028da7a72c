package com.google.android.gms.internal.ads;

/** Stand-in for a Play-services ads flag (background query-info loading), off by default. */
public class ze {
    public static final ze V_wPx_NjQ = new ze(Boolean.FALSE);

    private final Object value;

    private ze(Object value) {
        this.value = value;
    }

    public Object V_wPx_NjQ() {
        return value;
    }
}
