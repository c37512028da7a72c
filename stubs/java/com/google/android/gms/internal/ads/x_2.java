package com.google.android.gms.internal.ads;

import android.os.SystemClock;

/** Stand-in for the Play-services measurement engagement timer: the time mark of the last count and the time counted. */
public final class x_2 {
    public final Object W_qTy_FvL;
    public long mK_Hp_TyV;
    public long engagedMs;

    public x_2(Object owner) {
        W_qTy_FvL = owner;
        mK_Hp_TyV = SystemClock.elapsedRealtime();
    }

    /** Counts the time since the mark; a gap under one second counts only when forced. True when counted. */
    public boolean m_HqR_nEt(long elapsedRealtime, boolean force, boolean fromApp) {
        long delta = elapsedRealtime - mK_Hp_TyV;
        if (!force && delta < 1000L) {
            return false;
        }
        engagedMs += Math.max(delta, 0L);
        mK_Hp_TyV = elapsedRealtime;
        return true;
    }
}
