package views;

import android.view.View;

import app.listener.DialogClickListener;

import kotlin.jvm.functions.Function0;

/** Click binding for the main screen's controls. */
public final class ClickBinder {
    private ClickBinder() {
    }

    public static void bindClick(View view, Function0 action) {
        // Each call wraps action in a new listener, replacing any listener set earlier.
        view.setOnClickListener(new DialogClickListener(6, action));
    }
}
