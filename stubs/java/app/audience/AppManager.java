package app.audience;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import intercept.EventInterceptor;

/** Stand-in for the measurement frontend (GMS): records the events handed to it; keeps interceptor and trigger state. */
public class AppManager extends DeferredFeature {
    public EventInterceptor eventInterceptor;
    public boolean triggerRegistrationRunning;
    public int triggersRegistered;
    public final ScheduledTask delayedTask;
    /** Events handed on so far, each {origin, name, time, params, appId}. */
    public final List<Object[]> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    public AppManager(AppHost host) {
        super(host);
        delayedTask = new TaskRunnable(this, host, 0);
    }

    @Override
    public boolean computeEnabled() {
        return false;
    }

    public PrefsStore getStorageHelper() {
        return host.store;
    }

    public MeasurementConnection getConsentReporter() {
        return host.connection;
    }

    public void registerNextTrigger() {
        checkThread();
        triggersRegistered++;
    }

    public void dispatchEvent(String origin, String name, long time, Bundle params, boolean custom, boolean intercept, boolean fromApp, String appId) {
        checkThread();
        loggedEvents.add(new Object[]{origin, name, time, params, appId});
    }

    public void logEvent(long time, Bundle params, String origin, String name) {
        dispatchEvent(origin, name, time, params, false, true, true, null);
    }
}
