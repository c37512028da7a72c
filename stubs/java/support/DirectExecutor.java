package support;

import java.util.concurrent.Executor;

/** Stand-in for the Play-services direct executor: runs each task at once on the calling thread. */
public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
