package app.audience;

/** Stand-in for the measurement feature base (GMS): a host component; the accessors live in HostComponent. */
public abstract class FeatureBase extends HostComponent {
    public FeatureBase(AppHost host) {
        super(host);
    }
}
