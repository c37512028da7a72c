package app.audience;

/** Stand-in for the measurement trigger-URI record (GMS). */
public final class TriggerUri {
    public final String uri;

    public TriggerUri(String uri) {
        this.uri = uri;
    }
}
