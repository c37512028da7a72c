package analytics;

import com.google.android.gms.internal.measurement.yO_Tl_RvX_2;

/** Stand-in for the analytics SDK's instance accessor: one client that records logged events. */
public final class AnalyticsProvider {
    private static final AnalyticsProvider INSTANCE = new AnalyticsProvider();

    public final yO_Tl_RvX_2 client = new yO_Tl_RvX_2();

    private AnalyticsProvider() {}

    public static AnalyticsProvider get() {
        return INSTANCE;
    }
}
