package com.google.android.gms.internal.measurement;

import app.audience.FlagValue;

/** Stand-in for a Play-services measurement flag holder: its flags with their defaults. */
public final class g5_2 {
    public static final FlagValue gT_Fy_PwZ = new FlagValue(Boolean.TRUE);
}
