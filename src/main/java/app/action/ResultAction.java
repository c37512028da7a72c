/*
 * Ends the result screen's reward-ad flow by crediting the dialog's minutes to the session,
 * closing the dialog, then making sure the screen's root view is visible again.
 */
package app.action;

import app.base.BaseActivity;
import app.dialog.RewardDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import session.SessionManager;

/** The result screen's reward-ad end (kind 1): adds the minutes, closes the dialog, shows the screen. */
public final class ResultAction implements Function0<Object> {
    public final int kind;
    public final BaseActivity activity;
    public final RewardDialogFragment dialog;

    public ResultAction(int kind, BaseActivity activity, RewardDialogFragment dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        SessionManager.addExtra(dialog.minutes);
        // Allowing state loss lets the dismiss go through even if the activity has already saved
        // its state.
        dialog.dismissAllowingStateLoss();
        activity.showRootIfHidden();
        return Unit.INSTANCE;
    }
}
