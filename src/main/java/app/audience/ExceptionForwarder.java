/*
 * Uncaught-exception handler that logs each throwable, tagged with the thread name given at
 * construction, through the owning task queue's error logger. The method is synchronized, so
 * reports from threads that fail at the same time are logged one after another.
 */
package app.audience;

public final class ExceptionForwarder
implements Thread.UncaughtExceptionHandler {
    public final String threadName;
    public final TaskQueue owner;

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        this.owner.getFilterContext().errors.log(throwable, this.threadName);
    }

    public ExceptionForwarder(TaskQueue owner, String string) {
        this.owner = owner;
        this.threadName = string;
    }
}
