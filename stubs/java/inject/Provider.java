package inject;

/** Stand-in for javax.inject.Provider: gives one value. */
public interface Provider {
    Object get();
}
