package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's reward-ad end (kind 2): closes the waiting dialog, then tells the caller the
 * flow is done and hands it the minutes earned.
 */
public final class RewardDialogAction implements Function0<Object> {
    public final RewardDialogFragment dialog;
    public final int kind;

    public RewardDialogAction(RewardDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The dialog closes first, then the caller is told. Each callback may be null.
        dialog.dismissAllowingStateLoss();
        if (dialog.onDone != null) {
            dialog.onDone.invoke();
        }
        if (dialog.onResult != null) {
            // onResult gets the minutes boxed as a Long.
            dialog.onResult.invoke(dialog.minutes);
        }
        return Unit.INSTANCE;
    }
}
