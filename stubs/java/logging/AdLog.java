package logging;

import android.util.Log;

/** Stand-in for the ad SDK's client logger. */
public final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {}

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
