package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Play-services measurement string filter: match type (1 unknown .. 7 in list), expression, case flag, list. */
public final class mK_Lp_WyF_2 {
    private final int matchType;
    private final String expression;
    private final boolean caseSensitive;
    private final List<String> values;

    public mK_Lp_WyF_2(int matchType, String expression, boolean caseSensitive, List<String> values) {
        this.matchType = matchType;
        this.expression = expression;
        this.caseSensitive = caseSensitive;
        this.values = values == null ? Collections.<String>emptyList() : values;
    }

    public boolean mK_Hp_TyV() {
        return matchType != 0;
    }

    public int vR_Ox_KyL() {
        return matchType;
    }

    public int Q_pLw_VzY() {
        return values.size();
    }

    public boolean R_qLk_WpN() {
        return expression != null;
    }

    public boolean lW_GpV_KzN() {
        return caseSensitive;
    }

    public String pL_rGf_YxK() {
        return expression;
    }

    public List yH_Kr_JnX() {
        return values;
    }
}
