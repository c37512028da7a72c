package app.audience;

/** Stand-in for the measurement DMA consent record (GMS): "priority:consent"; a lower priority number wins. */
public final class ConsentSettings {
    public static final int DEFAULT_PRIORITY = 100;
    public final int priority;
    public final String value;

    public ConsentSettings(int priority, String consent) {
        this.priority = priority;
        this.value = priority + ":" + (consent == null ? "" : consent);
    }

    public static ConsentSettings parse(String stored) {
        try {
            int colon = stored.indexOf(':');
            return new ConsentSettings(Integer.parseInt(stored.substring(0, colon)), stored.substring(colon + 1));
        } catch (RuntimeException e) {
            return new ConsentSettings(DEFAULT_PRIORITY, null);
        }
    }
}
