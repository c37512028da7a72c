package app.audience;

/** Stand-in for the measurement network helper (GMS): tied to one upload controller. */
public class NetworkStage {
    public final FlagSource source;

    public NetworkStage(FlagSource source) {
        this.source = source;
    }
}
