package app.audience;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

import clock.DefaultClock;

/** Stand-in for the measurement root object (GMS): one app's context, worker queue and components. */
public class AppHost {
    public final Context context;
    public final DefaultClock clock = new DefaultClock();
    public final AtomicInteger initializedCount = new AtomicInteger();
    public int deferredCount;
    public Boolean consentGranted;
    public boolean enabled = true;
    public boolean restricted;
    public final FilterContext log = new FilterContext();
    public final ConfigHolder config = new ConfigHolder();
    public final EventProcessor events = new EventProcessor();
    public final TaskQueue taskQueue;
    public final PrefsStore store;
    public final DefaultSettings settings;
    public final SessionTracker session;
    public final MeasurementConnection connection;
    public final AppManager manager;

    public AppHost(Context context) {
        this.context = context;
        taskQueue = new TaskQueue(this);
        store = new PrefsStore(this);
        settings = new DefaultSettings(this);
        session = new SessionTracker(this);
        connection = new MeasurementConnection(this);
        manager = new AppManager(this);
        session.initialize();
        connection.initialize();
        manager.initialize();
    }

    /** A component handed out before it was made fails here. */
    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public DefaultSettings getSettings() {
        return settings;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public MeasurementConnection getConnection() {
        return connection;
    }

    public Object getClock() {
        return clock;
    }

    public FilterContext getFilterContext() {
        return log;
    }

    /** Hands the event to the frontend on the worker thread. */
    public void logEvent(String origin, String name, Bundle params, boolean custom, boolean intercept, long timeMillis) {
        taskQueue.execute(new DeferredDispatch(manager, origin, name, timeMillis, params == null ? new Bundle() : new Bundle(params), custom, intercept, false));
    }
}
