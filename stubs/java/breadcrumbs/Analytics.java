package breadcrumbs;

/** Stand-in for Crashlytics' breadcrumb handler: the session breadcrumbs are written to. */
public final class Analytics {
    public final AnalyticsSession session;

    public Analytics(AnalyticsSession session) {
        this.session = session;
    }
}
