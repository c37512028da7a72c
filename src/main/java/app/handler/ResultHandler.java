package app.handler;

import androidx.activity.result.ActivityResultCallback;

/** The notification-permission answer (kind 27): the app works either way, so it is only taken. */
public final class ResultHandler implements ActivityResultCallback<Boolean> {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
