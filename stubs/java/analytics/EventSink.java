package analytics;

/** Stand-in for Firebase's AnalyticsConnector. */
public interface EventSink {
}
