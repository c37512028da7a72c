package app.audience;

/** Stand-in for the measurement flag supplier interface (GMS): supplies one flag value. */
public interface ValueSupplier {
    Object get();
}
