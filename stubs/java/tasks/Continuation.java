package tasks;

/** Stand-in for the Play-services continueWith listener: hands the continuation's outcome on to `completer`. */
public final class Continuation implements ValueListener, ErrorListener, CancelListener {
    public final TaskContinuation target;
    public final CompletableRequest completer;

    public Continuation(TaskContinuation target, CompletableRequest completer) {
        this.target = target;
        this.completer = completer;
    }

    @Override
    public void onValue(Object value) {
        completer.setResult(value);
    }

    @Override
    public void fail(Exception failure) {
        completer.setException(failure);
    }

    @Override
    public void cancel() {
        completer.cancel();
    }
}
