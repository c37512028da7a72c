package providers;

/** Supplies one value on demand (shape of javax.inject.Provider). */
public interface ValueProvider {
    /**
     * Each call may build a new object or return the same one.
     */
    Object get();
}
