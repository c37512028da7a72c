package dialogs;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.solvotia.dott.inn.pages.MainActivity;

import vpn.VpnAction;
import vpn.VpnState;

/**
 * The VPN consent answer (kind 22): granted starts the service; refused drops the pending connect,
 * so the next resume does not ask again.
 */
public final class DialogKeyListener implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final MainActivity activity;

    public DialogKeyListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any other code, including RESULT_CANCELED from back or dismiss, is treated as a refusal.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.startVpnService(true);
        } else {
            VpnState.action = VpnAction.BLANK;
        }
    }
}
