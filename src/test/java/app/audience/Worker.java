/*
 * Test helper that hands a Callable or Runnable to the host's task queue and blocks until it
 * finishes. The work's own exception is rethrown, so tests can assert on the real failure type.
 */
package app.audience;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Runs work on a host's worker thread and waits. */
final class Worker {
    static <T> T call(AppHost host, Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        host.taskQueue.execute(task);
        try {
            // If the work is not done within 10 seconds, a TimeoutException is thrown to the test.
            return task.get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // Errors such as AssertionError are not Exceptions, so they are rethrown separately; a
            // cast to Exception would fail on them.
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw (Exception) e.getCause();
        }
    }

    /**
     * Wraps the runnable as a Callable that returns null, so both forms share the same unwrapping.
     */
    static void run(AppHost host, Runnable work) throws Exception {
        call(host, () -> {
            work.run();
            return null;
        });
    }
}
