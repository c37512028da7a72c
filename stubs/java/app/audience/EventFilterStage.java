package app.audience;

/** Stand-in for the measurement event-filter component (GMS): an upload component with no setup of its own. */
public class EventFilterStage extends BaseFlag {
    public EventFilterStage(FlagSource source) {
        super(source);
    }
}
