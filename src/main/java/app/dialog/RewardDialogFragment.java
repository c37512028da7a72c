package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvotia.dott.in.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The reward flow's waiting dialog: shown while the reward ad loads, for the minutes it will add;
 * holds the caller's callbacks (any may be null): onDone after the reward, onClose when it closes,
 * onResult with the minutes earned.
 */
public final class RewardDialogFragment extends DialogFragment {
    public long minutes;
    public Function0 onDone;
    public Function0 onClose;
    public Function1 onResult;

    /**
     * The fields are plain and not stored in arguments. A fragment rebuilt by the system has 0
     * minutes and null callbacks.
     */
    public static RewardDialogFragment of(long minutes, Function0 onDone, Function0 onClose, Function1 onResult) {
        RewardDialogFragment dialog = new RewardDialogFragment();
        dialog.minutes = minutes;
        dialog.onDone = onDone;
        dialog.onClose = onClose;
        dialog.onResult = onResult;
        // The dialog is not cancelable, so back or an outside tap cannot close it. Only the end of
        // the flow dismisses it.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("+" + minutes + " min")
                .setMessage(R.string.reward_loading)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // onClose runs on every dismissal, including the one at the end of the flow.
        if (onClose != null) {
            onClose.invoke();
        }
    }
}
