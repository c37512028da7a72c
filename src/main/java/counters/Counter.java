package counters;

/** Marker of the measurement event logger role of DispatchHandler; it declares no methods. */
public interface Counter {
}
