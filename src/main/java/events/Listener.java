package events;

import android.os.Bundle;

/** Receives an analytics event bundle to log (shape of Crashlytics' AnalyticsEventLogger). */
public interface Listener {
    /**
     * One call per event; bundle carries the event's parameters.
     */
    void logAdImpression(Bundle bundle);
}
