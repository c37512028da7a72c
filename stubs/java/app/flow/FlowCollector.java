package app.flow;

/**
 * The tree's name for a two-argument call (kotlin Function2's invoke, here named emit). Timer
 * callbacks and the timer's coroutine bodies implement it.
 */
public interface FlowCollector {
    Object emit(Object p0, Object p1);
}
