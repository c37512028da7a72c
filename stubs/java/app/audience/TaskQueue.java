package app.audience;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Stand-in for the measurement worker (GMS): one daemon thread that runs what it is given, in order. */
public class TaskQueue {
    public final AppHost host;
    private final ExceptionForwarder forwarder;
    private final ScheduledThreadPoolExecutor worker;
    private volatile Thread thread;

    public TaskQueue(AppHost host) {
        this.host = host;
        forwarder = new ExceptionForwarder(this, "Thread death: Uncaught exception on worker thread");
        worker = new ScheduledThreadPoolExecutor(1, r -> {
            Thread t = new Thread(r, "Measurement Worker");
            t.setDaemon(true);
            thread = t;
            return t;
        });
    }

    public void checkOnThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void execute(Runnable task) {
        worker.execute(() -> run(task));
    }

    public void schedule(Runnable task, long delayMs) {
        worker.schedule(() -> run(task), delayMs, TimeUnit.MILLISECONDS);
    }

    private void run(Runnable task) {
        try {
            task.run();
        } catch (Throwable t) {
            forwarder.uncaughtException(Thread.currentThread(), t);
        }
    }

    public FilterContext getFilterContext() {
        return host.getFilterContext();
    }
}
