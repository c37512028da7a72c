package ui;

import breadcrumbs.Analytics;

/** Source of breadcrumbs: takes the analytics receiver that breadcrumb events go to. */
public interface Registry {
    /**
     * Breadcrumb events from here on go to this receiver.
     */
    void setAnalyticsReceiver(Analytics analytics);
}
