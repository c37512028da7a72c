package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.audience.ServiceTask;

/** Stand-in for the kotlinx limited dispatcher: runs tasks on at most `parallelism` workers of the target. */
public final class BoundedDispatcher {
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> RUNNING_WORKERS = AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "runningWorkers");
    public volatile int runningWorkers;
    public final Target target;
    public final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    /** The dispatcher the workers run on. */
    public interface Target {
        boolean isDispatchNeeded();

        void dispatch(BoundedDispatcher from, Runnable worker);
    }

    /**
     * No check on parallelism, unlike kotlinx, whose limitedParallelism throws
     * IllegalArgumentException below 1; with 0 here, dispatch only queues tasks.
     */
    public BoundedDispatcher(Target target, int parallelism) {
        this.target = target;
        this.parallelism = parallelism;
    }

    public void dispatch(Runnable task) {
        queue.add(task);
        if (RUNNING_WORKERS.incrementAndGet(this) > parallelism) {
            RUNNING_WORKERS.decrementAndGet(this);
            return;
        }
        Runnable first = nextTask();
        if (first != null) {
            target.dispatch(this, new ServiceTask(first, this, 17));
        }
    }

    /** The next queued task, or null after giving up this worker's slot. */
    public Runnable nextTask() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) {
                return task;
            }
            RUNNING_WORKERS.decrementAndGet(this);
            if (queue.isEmpty()) {
                return null;
            }
            if (RUNNING_WORKERS.incrementAndGet(this) > parallelism) {
                RUNNING_WORKERS.decrementAndGet(this);
                return null;
            }
        }
    }
}
