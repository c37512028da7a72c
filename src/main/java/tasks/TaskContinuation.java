package tasks;

/** Maps a finished request to a result or to the next request (shape of the Play-services tasks Continuation). */
public interface TaskContinuation {
    /**
     * An exception thrown here fails the resulting task.
     */
    Object then(Request request) throws Exception;
}
