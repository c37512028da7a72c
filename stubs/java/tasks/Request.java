package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** Stand-in for the Play-services Task: a result that completes once; its listeners run on their executors. */
public abstract class Request {
    private boolean complete;
    public volatile boolean cancelled;
    private Object value;
    private Exception exception;
    private final List<Deferred> waiting = new ArrayList<>();

    public final synchronized boolean isSuccessful() {
        return complete && !cancelled && exception == null;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    public final synchronized Object getValue() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (cancelled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            throw new FailureException(exception);
        }
        return value;
    }

    public final Request addSuccessListener(Executor executor, ValueListener listener) {
        return listen(new Deferred(executor, listener, 10));
    }

    public final Request addFailureListener(Executor executor, ErrorListener listener) {
        return listen(new Deferred(executor, listener, 9));
    }

    public final Request addCancelListener(Executor executor, CancelListener listener) {
        return listen(new Deferred(executor, listener, 0));
    }

    private Request listen(Deferred holder) {
        synchronized (this) {
            if (!complete) {
                waiting.add(holder);
                return this;
            }
        }
        holder.onComplete(this);
        return this;
    }

    /** Completes once; false when already complete. */
    final boolean finish(Object result, Exception failure, boolean cancel) {
        List<Deferred> due;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            value = result;
            exception = failure;
            cancelled = cancel;
            due = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Deferred holder : due) {
            holder.onComplete(this);
        }
        return true;
    }
}
