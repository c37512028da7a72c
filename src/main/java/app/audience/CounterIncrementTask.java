/*
 * Singleton Runnable that adds one to SharedCounter.COUNT each time it runs, discarding the new
 * value.
 */
package app.audience;

public final class CounterIncrementTask implements Runnable {
    public static final CounterIncrementTask INSTANCE = new CounterIncrementTask();

    @Override
    public final void run() {
        com.google.android.gms.internal.measurement.SharedCounter.COUNT.incrementAndGet();
    }
}
