package app.dialog;

import k5.V_wPx_NjQ_2;

import kotlin.jvm.internal.Intrinsics;

import t5.R_pKm_WzL_2;

import u5.nT_Kr_oQY_2;

/**
 * Shared callback that dismisses the RetryDialogFragment it is given.
 */
public final class SheetDismisser extends nT_Kr_oQY_2 implements R_pKm_WzL_2 {

    public SheetDismisser(int i) {
        super(i);
    }
    public static final SheetDismisser INSTANCE =new SheetDismisser(1);
    @Override
    public Object nT_Kr_oQY(Object p0) {
        // Any other argument type fails on this cast.
        androidx.fragment.app.pW_rFy_MlZ_2 p02 = (RetryDialogFragment) p0;
        Intrinsics.checkNotNullParameter(p02, "it");
        // The flags are passed as false and false to the fragment's dismissal method; this
        // callback returns unit.
        p02.W_rFy_MlQ(false, false);
        V_wPx_NjQ_2 unit = V_wPx_NjQ_2.Q_jLp_oWX;
        return unit;
    }
}
