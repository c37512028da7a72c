package tasks;

/** Success continuation: maps a finished task's result to the next task. */
public interface Sink {
    /**
     * Returns the task that follows from result.
     */
    Task createVoidFuture(Object result);
}
