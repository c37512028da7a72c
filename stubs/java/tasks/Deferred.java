package tasks;

import java.util.concurrent.Executor;

import app.audience.ServiceTask;

/**
 * Stand-in for the Play-services listener holders: runs one listener (kind 8 complete, 9 failure, 10 success,
 * 0 cancel) on its executor when the task completes; made with a ValueContinuation (kind 11) it chains the
 * continuation's task into `completer`.
 */
public final class Deferred implements ValueListener, ErrorListener, CancelListener {
    public final Executor executor;
    public final Object lock;
    public volatile Object listener;
    public final int kind;
    public final CompletableRequest completer;

    public Deferred(Executor executor, Object listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
        this.lock = new Object();
        this.completer = null;
    }

    public Deferred(Executor executor, ValueContinuation continuation, CompletableRequest completer) {
        this.executor = executor;
        this.lock = continuation;
        this.kind = 11;
        this.completer = completer;
    }

    void onComplete(Request request) {
        int outcome = request.cancelled ? 0 : request.getException() != null ? 9 : 10;
        if (kind == 0 && outcome == 0) {
            executor.execute(() -> {
                synchronized (lock) {
                    if (listener != null) {
                        ((CancelListener) listener).cancel();
                    }
                }
            });
        } else if (kind == outcome || kind == 8 || kind == 11) {
            executor.execute(new ServiceTask(request, this, kind));
        }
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
