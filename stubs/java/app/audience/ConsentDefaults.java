package app.audience;

/** Stand-in for the measurement consent defaults (GMS): the default instance. */
public final class ConsentDefaults {
    public static final ConsentDefaults DEFAULT = new ConsentDefaults();
}
