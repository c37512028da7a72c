package app.audience;

/** Stand-in for the measurement ad-exposure reporter (GMS): keeps the last elapsed-time mark and the last delay. */
public class DefaultSettings extends FeatureBase {
    public long elapsedTime;
    public long delay;

    public DefaultSettings(AppHost host) {
        super(host);
    }

    public void setElapsedTime(long elapsedRealtime) {
        elapsedTime = elapsedRealtime;
    }

    public void applyDelay(long delay) {
        this.delay = delay;
    }
}
