package tasks;

/** Stand-in for the Play-services RuntimeExecutionException: a task's failure rethrown unchecked. */
public final class FailureException extends RuntimeException {
    public FailureException(Throwable cause) {
        super(cause);
    }
}
