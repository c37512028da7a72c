package metrics;

import android.util.Log;

/** Stand-in for the ads SDK's metrics host: its reporter logs step failures and latencies. */
public class MetricsHost {
    public final Reporter reporter = new Reporter();

    public static class Reporter {
        public void recordFailure(int step, long elapsedMillis, Object extraA, Object extraB, String error) {
            Log.w("AdMetrics", "step " + step + " failed after " + elapsedMillis + " ms: " + error);
        }

        public void recordLatency(int step, long elapsedMillis) {
            Log.d("AdMetrics", "step " + step + " took " + elapsedMillis + " ms");
        }
    }
}
