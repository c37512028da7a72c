/*
 * Runnable that, when run, takes the binding holder's component as a HostComponent and submits an
 * EngagementCountTask of kind 24, wrapping this task with its stored start id and timestamp, to
 * that component's executor.
 */
package app.audience;

public final class ServiceStartTask
implements Runnable {
    public final long startId;
    public final long timestamp;
    public final binding.ComponentHolder host;

    @Override
    public final void run() {
        Object object = this.host.component;
        HostComponent hostComponent = (HostComponent)object;
        hostComponent.getExecutor().execute(new EngagementCountTask(24, this));
    }

    public ServiceStartTask(binding.ComponentHolder holder, long l, long l2) {
        this.host = holder;
        this.startId = l;
        this.timestamp = l2;
    }
}
