package tasks;

import support.DirectExecutor;

/** Stand-in for the Play-services task executors: the direct one. */
public final class Dispatchers {
    public static final DirectExecutor executor = new DirectExecutor();
}
