package time;

/** Stand-in for datatransport's Clock; the scheduler config only keeps it. */
public interface Clock {
}
