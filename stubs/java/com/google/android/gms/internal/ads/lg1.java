package com.google.android.gms.internal.ads;

/** Stand-in for a Play-services ads event sink. */
public interface lg1 {
    void post(Object event);
}
