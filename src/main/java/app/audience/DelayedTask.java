package app.audience;

/**
 * Runs deferred delay handling; the kind decides which concrete feature type the feature is cast
 * to.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final long delay;
    public final FeatureBase feature;

    public DelayedTask(FeatureBase feature, long delay, int kind) {
        this.kind = kind;
        this.feature = feature;
        this.delay = delay;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long delay = this.delay;
        FeatureBase feature = this.feature;
        // The kind selects which feature type receives the delay.
        switch (kind) {
            case 0:
                ((DefaultSettings) feature).applyDelay(delay);
                return;
            // Any kind other than 0 assumes a ScreenTracker; a different feature type makes the
            // cast throw.
            default:
                {
                    ScreenTracker tracker = (ScreenTracker) feature;
                    ((AppHost) tracker.host).getSettings().setElapsedTime(delay);
                    // Clearing the previous screen leaves no stale screen to credit engagement
                    // time to.
                    tracker.previousScreen = null;
                    return;
                }
        }
    }
}
