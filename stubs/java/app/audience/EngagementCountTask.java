package app.audience;

/** Stand-in for an R8-merged runnable: kind 24 counts the engagement time up to the app going to the background. */
public final class EngagementCountTask implements Runnable {
    public final int kind;
    public final Object target;

    public EngagementCountTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 24) {
            ServiceStartTask task = (ServiceStartTask) target;
            ((SessionTracker) task.host.component).engagementTimer.recordEngagement(task.timestamp, false, false);
        }
    }
}
