package analytics;

/** Stand-in for the library object a kind-17 DispatchHandler wraps; nothing is called on it. */
public final class AppDelegate {
}
