package app.audience;

/** Stand-in for the measurement user-attribute row (GMS). */
public final class RawAttribute {
    public final String name;
    public final String origin;
    public final long timestamp;
    public final Object value;

    public RawAttribute(String name, String origin, long timestamp, Object value) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.value = value;
    }
}
