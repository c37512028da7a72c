package receivers;

import android.os.Bundle;

/** Receives analytics events (name and parameters) to turn into breadcrumbs. */
public interface AnalyticsEventReceiver {
    /**
     * Called once per analytics event, with its name and parameter bundle.
     */
    void logBreadcrumb(String name, Bundle params);
}
