package support;

/** Stand-in for Guava's ToStringHelper value holder: one value in a chain. */
public final class FieldEntry {
    public FieldEntry next;
    public Object value;
}
