package runtime;

import android.util.Log;

/** Stand-in for the ads SDK's runtime singleton; its exception reporter logs what it is given. */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public static final class ExceptionReporter {
        public void report(String where, Throwable th) {
            Log.w("Ads", where, th);
        }
    }
}
