package tasks;

/** Stand-in for the Play-services task source: a Request completed by setResult, setException or cancel. */
public class CompletableRequest extends Request {
    public void setResult(Object result) {
        if (!finish(result, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception failure) {
        if (failure == null) {
            throw new NullPointerException("Exception must not be null");
        }
        if (!finish(null, failure, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Cancels unless already complete. */
    public void cancel() {
        finish(null, null, true);
    }
}
