package app.audience;

/** Stand-in for the measurement report component (GMS): an upload component with no setup of its own. */
public class ReportStage extends BaseFlag {
    public ReportStage(FlagSource source) {
        super(source);
    }
}
