package ui;

import android.os.Bundle;

import app.audience.FlagSource;
import app.bridge.DispatchHandler;

/** Stand-in for the measurement service's worker task: logs an event for an app id through the handler's FlagSource. */
public final class LogEventTask implements Runnable {
    private final DispatchHandler handler;
    private final String appId;
    private final String name;
    private final Bundle params;

    /** @param kind the merged-class kind the caller passes (12 = log event for app id) */
    public LogEventTask(DispatchHandler handler, String appId, String name, Bundle params, int kind) {
        this.handler = handler;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        ((FlagSource) handler.target).logEvent(appId, name, params);
    }
}
