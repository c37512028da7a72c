package app.listener;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Click listener: kind 6 runs the given function; kinds 7, 8 and 9 (the menu, server list and
 * result toolbars) press back on the given screen.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Every kind but 6 casts target to ComponentActivity, and any other target throws
        // ClassCastException. Back goes through the dispatcher, so finishIfHidden still applies.
        if (kind == 6) {
            ((Function0) target).invoke();
        } else {
            ((ComponentActivity) target).getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
