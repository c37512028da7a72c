package app.audience;

/** Stand-in for the measurement upload component base (GMS): counted when made and when initialized. */
public abstract class BaseFlag extends ServiceComponentBase {
    public boolean initialized;

    public BaseFlag(FlagSource source) {
        super(source);
        source.createdComponents++;
    }

    /** Own setup; false lets initialize() count the component as initialized. */
    public boolean isEnabled() {
        return false;
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!isEnabled()) {
            service.initializedComponents++;
            initialized = true;
        }
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
