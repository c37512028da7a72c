package app.audience;

/** Stand-in for the measurement record component (GMS): an upload component with no setup of its own. */
public class RecordStage extends BaseFlag {
    public RecordStage(FlagSource source) {
        super(source);
    }
}
