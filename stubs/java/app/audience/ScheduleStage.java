package app.audience;

/** Stand-in for the measurement scheduler helper (GMS): tied to one upload controller. */
public class ScheduleStage {
    public final FlagSource source;

    public ScheduleStage(FlagSource source) {
        this.source = source;
    }
}
