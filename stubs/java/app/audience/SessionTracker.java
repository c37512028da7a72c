package app.audience;

import com.google.android.gms.internal.ads.EngagementTimer;

/** Stand-in for the measurement session controller (GMS): owns the engagement timer. */
public class SessionTracker extends DeferredFeature {
    public final EngagementTimer engagementTimer = new EngagementTimer(this);

    public SessionTracker(AppHost host) {
        super(host);
    }

    @Override
    public boolean computeEnabled() {
        return false;
    }
}
