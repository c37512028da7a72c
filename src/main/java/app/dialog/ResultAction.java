/*
 * The result screen's actions, chosen by kind. Only kind 0 returns something of use: an
 * AnimatorSet for the caller to start. The other kinds act and return Unit.
 */
package app.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import adshow.AdPresenter;

import com.solvotia.dott.inn.pages.VResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vpn.VpnAction;
import vpn.VpnState;

/**
 * The result screen's actions: 0 the icon's pop-in animator, 3 reconnect (the main screen runs the
 * pending connect on its next resume), 6 / 9 add 5 / 30 minutes through the reward flow.
 */
public final class ResultAction implements Function0<Object> {
    public final VResultActivity activity;
    public final int kind;

    public ResultAction(VResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                AnimatorSet set = new AnimatorSet();
                // Both axes scale from 0.5 to 1 over 600 ms, so the icon grows from half size to
                // full.
                set.playTogether(ObjectAnimator.ofFloat(activity.getContentBinding().icon, "scaleX", 0.5f, 1f),
                        ObjectAnimator.ofFloat(activity.getContentBinding().icon, "scaleY", 0.5f, 1f));
                set.setDuration(600);
                return set;
            }
            case 3:
                // The pending action is set before finish, so it is already in place when the main
                // screen resumes.
                VpnState.action = VpnAction.CON;
                activity.finish();
                break;
            default:
                // Any other kind is a reward request: 6 gives 5 minutes and every other kind gives
                // 30, so kind 9 passes 30L. All three callbacks are null.
                AdPresenter.showInterstitial(kind == 6 ? 5L : 30L, activity, null, null, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
