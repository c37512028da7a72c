package com.google.android.gms.internal.measurement;

/** Stand-in for a Play-services measurement flag-holder interface. */
public interface y3_2 {
}
