package breadcrumbs;

/** Stand-in for the Crashlytics core: when the session started (ms) and its breadcrumb log. */
public final class AnalyticsSession {
    public final long startTime;
    public final Breadcrumbs breadcrumbs;

    public AnalyticsSession(long startTime, Breadcrumbs breadcrumbs) {
        this.startTime = startTime;
        this.breadcrumbs = breadcrumbs;
    }
}
