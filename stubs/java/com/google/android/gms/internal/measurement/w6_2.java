package com.google.android.gms.internal.measurement;

import app.audience.FlagValue;

/** Stand-in for a Play-services measurement flag holder: its flags with their defaults. */
public final class w6_2 {
    public static final FlagValue Q_jLp_oWX = new FlagValue(Boolean.FALSE);
}
