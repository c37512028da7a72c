package app.audience;

/** Stand-in for the measurement screen-change runnable (GMS): logs the screen view on the worker. */
public final class ScreenUpdateTask implements Runnable {
    public final ScreenTracker tracker;
    public final ScreenInfo screen;
    public final ScreenInfo previous;
    public final long elapsed;
    public final boolean logEvent;

    public ScreenUpdateTask(ScreenTracker tracker, ScreenInfo screen, ScreenInfo previous, long elapsed, boolean logEvent) {
        this.tracker = tracker;
        this.screen = screen;
        this.previous = previous;
        this.elapsed = elapsed;
        this.logEvent = logEvent;
    }

    @Override
    public void run() {
        tracker.logScreenView(screen, previous, elapsed, logEvent, null);
    }
}
