package tasks;

/** Stand-in for the Play-services SuccessContinuation. */
public interface ValueContinuation {
    CompletableRequest apply(Object value) throws Exception;
}
