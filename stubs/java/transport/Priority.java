package transport;

/** Stand-in for datatransport's Priority: every value must have a scheduler config. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
