package sdk;

/** Starts a named worker thread; true once it has started. */
public interface WorkerLauncher {
    /**
     * name labels the thread; false means it did not start.
     */
    boolean startWorker(String name);
}
