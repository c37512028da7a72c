package analytics;

import com.google.android.gms.internal.measurement.MeasurementClient;

/** Stand-in for the analytics SDK's instance accessor: one client that records logged events. */
public final class AnalyticsProvider {
    private static final AnalyticsProvider INSTANCE = new AnalyticsProvider();

    public final MeasurementClient client = new MeasurementClient();

    private AnalyticsProvider() {}

    public static AnalyticsProvider get() {
        return INSTANCE;
    }
}
