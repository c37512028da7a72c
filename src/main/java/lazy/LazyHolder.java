package lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value built on first use by the given initializer, once, even when several threads ask at the
 * same time; the initializer is dropped afterwards.
 */
public class LazyHolder<T> implements Lazy<T> {
    /**
     * A private sentinel, so a null result still counts as initialized.
     */
    private static final Object UNSET = new Object();

    private Function0<? extends T> initializer;
    /**
     * volatile, so a value written under the lock is seen by threads that read it without the
     * lock.
     */
    private volatile Object value = UNSET;

    public LazyHolder(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object v = value;
        if (v == UNSET) {
            synchronized (this) {
                // Read again under the lock, because another thread may have set it while this one
                // waited.
                v = value;
                if (v == UNSET) {
                    v = initializer.invoke();
                    value = v;
                    // Released so the initializer and what it captures can be collected.
                    initializer = null;
                }
            }
        }
        return (T) v;
    }

    public T get() {
        return getValue();
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
