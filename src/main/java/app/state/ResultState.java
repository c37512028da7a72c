package app.state;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import config.ConditionalProperty;

import session.SessionManager;

/**
 * The result screen's view of the VPN: up or not (SessionManager.isVpnActive()) and its running
 * LiveData; hideTask, run a second after a success, drops the stored card of the last failure.
 */
public final class ResultState {
    /**
     * This handler runs on the main looper, so hideTask clears lastError on the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This is a single instance, so handler.removeCallbacks(hideTask) can cancel a pending clear.
     */
    public static final Runnable hideTask = () -> ErrorStore.lastError = null;

    private ResultState() {
    }

    public static boolean isSuccess() {
        return SessionManager.isVpnActive();
    }

    public static LiveData<Boolean> stateLiveData() {
        return ConditionalProperty.isRunning;
    }
}
