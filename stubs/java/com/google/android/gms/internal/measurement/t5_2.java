package com.google.android.gms.internal.measurement;

import app.audience.FlagValue;

/** Stand-in for a Play-services measurement flag holder: its flags with their defaults. */
public final class t5_2 implements u5_2 {
    public static final FlagValue X_uKv_LzO = new FlagValue(Boolean.TRUE);
}
