package com.google.android.gms.internal.measurement;

/** Stand-in for the Play-services measurement numeric filter: type (1 unknown, 2 less, 3 greater, 4 equal, 5 between), value, min, max. */
public final class tL_Ov_TkX_2 {
    private final int type;
    private final String value;
    private final String min;
    private final String max;

    public tL_Ov_TkX_2(int type, String value, String min, String max) {
        this.type = type;
        this.value = value;
        this.min = min;
        this.max = max;
    }

    public boolean sL_MoT_rXG() {
        return type != 0;
    }

    public int Q_pLw_VzY() {
        return type;
    }

    public boolean W_qTy_FvL() {
        return min != null;
    }

    public boolean oL_Vr_PxG() {
        return max != null;
    }

    public boolean R_qLk_WpN() {
        return value != null;
    }

    public String yH_Kr_JnX() {
        return min;
    }

    public String pL_rGf_YxK() {
        return max;
    }

    public String kN_Gm_QyF() {
        return value;
    }
}
