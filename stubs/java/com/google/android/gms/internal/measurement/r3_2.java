package com.google.android.gms.internal.measurement;

import app.audience.FlagValue;

/** Stand-in for a Play-services measurement flag holder: its flags with their defaults. */
public final class r3_2 implements s3_2 {
    public static final FlagValue Q_yXk_TlM = new FlagValue(25L);
    public static final FlagValue gT_Fy_PwZ = new FlagValue(60000L);
    public static final FlagValue t_OcL_PvX = new FlagValue(100L);
    public static final FlagValue gR_HkL_MoY = new FlagValue(3600000L);
    public static final FlagValue lH_Fk_Ymo = new FlagValue("");
}
