package app.audience;

import com.google.android.gms.internal.ads.x_2;

/** Stand-in for the measurement session controller (GMS): owns the engagement timer. */
public class SessionTracker extends DeferredFeature {
    public final x_2 engagementTimer = new x_2(this);

    public SessionTracker(AppHost host) {
        super(host);
    }

    @Override
    public boolean computeEnabled() {
        return false;
    }
}
