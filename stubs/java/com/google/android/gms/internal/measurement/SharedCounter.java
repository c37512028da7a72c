package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for a Play-services measurement shared counter. */
public final class SharedCounter {
    public static final AtomicInteger COUNT = new AtomicInteger();
}
