package app.audience;

/** Stand-in for the measurement delayed runnable (GMS): runs execute() on the worker after a delay. */
public abstract class ScheduledTask {
    public final AppHost host;

    public ScheduledTask(AppHost host) {
        this.host = host;
    }

    public abstract void execute();

    public void schedule(long delayMs) {
        host.taskQueue.schedule(this::execute, delayMs);
    }
}
