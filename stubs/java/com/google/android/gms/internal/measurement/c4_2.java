package com.google.android.gms.internal.measurement;

import app.audience.FlagValue;

/** Stand-in for a Play-services measurement flag holder: its flags with their defaults. */
public final class c4_2 implements z3_2 {
    public static final FlagValue m_HqR_nEt = new FlagValue(Boolean.TRUE);
    public static final FlagValue Q_jLp_oWX = new FlagValue(Boolean.FALSE);
    public static final FlagValue bL_oWy_rF = new FlagValue(Boolean.TRUE);
}
