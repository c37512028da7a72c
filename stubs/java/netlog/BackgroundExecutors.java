package netlog;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ads SDK's shared executors: one background thread. */
public class BackgroundExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
}
