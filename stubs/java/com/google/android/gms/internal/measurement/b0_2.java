package com.google.android.gms.internal.measurement;

import java.util.HashMap;

/** Stand-in for datatransport's SchedulerConfig.Builder: the per-priority config map (oL_Vr_PxG) and the clock (mK_Hp_TyV). */
public final class b0_2 {
    public Object oL_Vr_PxG = new HashMap<>();
    public Object mK_Hp_TyV;

    /** @param kind the merged-class kind the caller passes (20 = scheduler config builder) */
    public b0_2(int kind) {
    }
}
