package app.dialog;

import com.solvotia.dott.inn.dotaAd.AdRemote;
import com.solvotia.dott.inn.pages.MainActivity;
import com.solvotia.dott.inn.pages.VResultActivity;

import app.action.ResultAction;
import app.ads.AdTracker;
import app.base.BaseActivity;

import k5.V_wPx_NjQ_2;

import kotlin.jvm.internal.Intrinsics;

import t5.lK_yQo_GX_2;

import u5.nT_Kr_oQY_2;
import u5.sM_Tg_RkN_2;

/**
 * One class serves several callbacks; caseId selects which one, and it also gives the meaning of
 * captured and extra.
 */
public final class AdActionFunction extends nT_Kr_oQY_2 implements lK_yQo_GX_2 {

    public final int caseId;
    public final Object captured;
    public final Object extra;

    public AdActionFunction(Object a, int i,  Object r) {
        super(2);
        this.caseId = i;
        this.captured = a;
        this.extra = r;

    }

    @Override
    public Object w_GpT_oLx(Object arg0, Object arg1) {
        V_wPx_NjQ_2 unit = V_wPx_NjQ_2.Q_jLp_oWX;
        switch (this.caseId) {
            case 0:
            {    onAdResult(((Number) arg0).floatValue(), (boolean) arg1);
                return unit;}
            case 1: {
                onAdResult(((Number) arg0).floatValue(), (boolean) arg1);
                return unit;}
            default:
                // Other cases store element in the captured array at the cursor, then increment
                // the cursor; an overrun raises ArrayIndexOutOfBoundsException.
                V_wPx_NjQ_2 anonymous0 = (V_wPx_NjQ_2) arg0;
                n5.nT_Kr_oQY_2 element = (n5.nT_Kr_oQY_2) arg1;
                Intrinsics.checkNotNullParameter(anonymous0, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(element, "element");
                n5.gL_Vy_CqN_2[] items = (n5.gL_Vy_CqN_2[]) this.captured;
                sM_Tg_RkN_2 cursor = (sM_Tg_RkN_2) this.extra;
                items[cursor.R_qLk_WpN++] = element;
                return unit;
        }
    }

    public void onAdResult(float progress, boolean isReady) {
        int i = this.caseId;
        switch (i) {
            case 0:
                // Case 0 expects captured to be a MainActivity and extra to be a
                // RewardDialogFragment; other types fail on the cast.
                BaseActivity a = (MainActivity) this.captured;
                RewardDialogFragment r = (RewardDialogFragment) this.extra;

                // MainActivity
                boolean adPending = MainActivity.adPending;
                // The root is restored on every result, so a not-ready ad still leaves the screen
                // visible.
                a.showRootIfHidden();
                if (isReady) {
                    // The root is hidden just before slot 5 shows the ad.
                    a.hideRoot();
                    AdRemote remote = AdTracker.adRemote;
                    AdTracker.getAdSlot5().showAd(a.getContext(), new RewardDialogAction(r,2));
                }
                break;
            default:
                // Every caseId except 0 is treated as the result-screen case and expects a
                // VResultActivity.
                BaseActivity a2 = (VResultActivity) this.captured;
                RewardDialogFragment r2 = (RewardDialogFragment) this.extra;

                // VResultActivity
                int defaultCode = VResultActivity.defaultCode;
                a2.showRootIfHidden();
                if (isReady) {
                    a2.hideRoot();
                    AdRemote remote = AdTracker.adRemote;
                    AdTracker.getAdSlot5().showAd(a2.getContext(), new ResultAction(1, a2, r2)); } }
        return;

    }
}
