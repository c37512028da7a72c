package sdk;

import android.util.Log;

/** Stand-in for the ads SDK's logger. */
public final class SdkLog {
    private SdkLog() {}

    public static void error(String message, Throwable th) {
        Log.e("Ads", message, th);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
