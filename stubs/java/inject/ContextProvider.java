package inject;

/** Stand-in for a Dagger Provider of the application Context. */
public interface ContextProvider {
    Object get();
}
