package sdk;

import android.os.HandlerThread;

/** Stand-in for the SDK's named worker thread: a thread with its own Looper. */
public final class WorkerThread extends HandlerThread {
    public WorkerThread(String name) {
        super(name);
    }
}
