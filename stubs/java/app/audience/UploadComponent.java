package app.audience;

/** Stand-in for the measurement upload-alarm component (GMS): an upload component with no setup of its own. */
public class UploadComponent extends BaseFlag {
    public UploadComponent(FlagSource source) {
        super(source);
    }
}
