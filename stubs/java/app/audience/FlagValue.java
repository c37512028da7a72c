package app.audience;

/** Stand-in for a measurement phenotype flag (GMS): reads back its default until a value is set. */
public final class FlagValue {
    public volatile Object value;

    public FlagValue(Object defaultValue) {
        value = defaultValue;
        FlagRegistry.ALL.add(this);
    }

    public Object get() {
        return value;
    }
}
