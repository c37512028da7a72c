package common;

import kotlin.jvm.functions.Function0;

/** The lazy holder (lazy.LazyHolder) under the name this code uses. */
public class LazyHolder<T> extends lazy.LazyHolder<T> {
    /**
     * Same once-only initialization as lazy.LazyHolder; the initializer runs at most once.
     */
    public LazyHolder(Function0<? extends T> initializer) {
        super(initializer);
    }
}
