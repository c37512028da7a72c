package app.audience;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the measurement service client (GMS): runs work against the bound service, queueing it while none is bound. */
public class MeasurementConnection extends DeferredFeature {
    public volatile MeasurementService service;
    public final List<Runnable> pending = new ArrayList<>();
    public int connectAttempts;
    public int screensSent;
    public int consentReports;

    public MeasurementConnection(AppHost host) {
        super(host);
    }

    @Override
    public boolean computeEnabled() {
        return false;
    }

    /** Runs the queued work once a service is bound; otherwise it keeps waiting. */
    public void connect() {
        checkThread();
        connectAttempts++;
        while (service != null && !pending.isEmpty()) {
            pending.remove(0).run();
        }
    }

    public void onDisconnected() {
        checkThread();
        connect();
    }

    public ServiceCallback obtainCallback(boolean withData) {
        return new ServiceCallback(getContext().getPackageName());
    }

    public void submit(Runnable task) {
        checkThread();
        if (service != null) {
            task.run();
            return;
        }
        pending.add(task);
        connect();
    }

    public void onScreenSent() {
        checkThread();
        screensSent++;
    }

    public void report(boolean withData) {
        consentReports++;
    }
}
