package analytics;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for Firebase's AnalyticsConnectorImpl: Firebase Analytics is absent, so each event is logged. */
public class EventSinkImpl implements EventSink {
    public void logEvent(String origin, String name, Bundle params) {
        Log.d("Analytics", origin + " " + name + " " + params);
    }
}
