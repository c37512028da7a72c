package app.audience;

/** Base for features that must be initialized exactly once before use. */
public abstract class DeferredFeature extends FeatureBase {

    public boolean initialized;

    /**
     * Each construction bumps the host's deferred count, so every subclass instance is counted
     * whether or not it is ever initialized.
     */
    public DeferredFeature(AppHost host) {
        super(host);
        ((AppHost) this.host).deferredCount++;
    }

    /** Runs the feature's own setup; returning false lets initialize() count the feature and mark it initialized. */
    public abstract boolean computeEnabled();

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Runs the setup once; throws if the feature is already initialized. */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // Only a false result marks the feature initialized; on true, initialized stays false and
        // initialize() may run again.
        if (!computeEnabled()) {
            AppHost host = (AppHost) this.host;
            // The count is atomic, while the initialized flag itself is a plain field.
            host.initializedCount.incrementAndGet();
            initialized = true;
        }
    }
}
