package app.audience;

import android.content.Context;

/** Stand-in for the measurement component base (GMS): a part of one AppHost, reaching the host's shared parts. */
public abstract class HostComponent {
    public final AppHost host;

    public HostComponent(AppHost host) {
        this.host = host;
    }

    public void checkThread() {
        host.taskQueue.checkOnThread();
    }

    public Object getClock() {
        return host.clock;
    }

    public TaskQueue getExecutor() {
        return host.taskQueue;
    }

    public FilterContext getFilterContext() {
        return host.getFilterContext();
    }

    public Context getContext() {
        return host.context;
    }

    public ConfigHolder getConfig() {
        return host.config;
    }

    public SessionTracker getSession() {
        return host.session;
    }

    public EventProcessor getAnalytics() {
        return host.events;
    }

    public AppManager getEventLogger() {
        return host.manager;
    }

    public MeasurementConnection getConnection() {
        return host.connection;
    }
}
