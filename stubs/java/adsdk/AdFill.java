package adsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's ad server. Every request is answered with "no fill" unless a test's or
 * a run's own call sets {@link #fill}; then requests get test ads. A shown ad reports its
 * impression, a paid event of {@link #paidMicros} USD micros (none when 0) and, when
 * {@link #clickOnShow} is set, a click. Results are posted to the main looper, as the SDK does.
 */
public final class AdFill {
    public static volatile boolean fill;
    public static volatile long paidMicros = 1500L;
    public static volatile boolean clickOnShow;

    private AdFill() {}

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** The paid event the SDK reports for one impression, or null when none is set. */
    public static AdRevenueValue paidValue() {
        long micros = paidMicros;
        return micros > 0 ? new AdRevenueValue(1, "USD", micros) : null;
    }

    /** Answers a request: delivery runs the ad's success path, otherwise no fill. */
    public static void answer(Runnable deliver, Runnable noFill) {
        post(fill ? deliver : noFill);
    }
}
