package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for a Play-services measurement shared counter. */
public final class g0_2 {
    public static final AtomicInteger V_wPx_NjQ = new AtomicInteger();
}
