/*
 * Maps a fixed index to one of four qualified executors and hands it out as a coroutine dispatcher
 * through the ComponentFactory interface. The shared instances cover indices 0 to 3 for the I/O,
 * compute, blocking and UI qualifiers. provide(scope) delegates to getExecutor, which looks the
 * Executor up in the scope by qualifier and wraps it.
 */
package app.executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import app.di.ComponentFactory;
import app.di.TypeQualifier;
import app.qualifiers.BlockingQualifier;
import app.qualifiers.ComputeQualifier;
import app.qualifiers.IoQualifier;
import app.qualifiers.UiQualifier;
import kotlin.jvm.internal.Intrinsics;
import app.session.DiScope;

import java.util.concurrent.Executor;

/**
 * Dependency factory that wraps one qualified Executor from a DiScope in a CoroutineDispatcher.
 * The index fixed at construction selects which executor.
 */
public final class ExecutorProvider implements ComponentFactory {
    /**
     * Only 0, 1 and 2 are matched explicitly; 3 and any other value, even a negative one, fall to
     * the UI executor.
     */
    public final int index;
    public static final ExecutorProvider ioProvider = new ExecutorProvider(0);
    public static final ExecutorProvider computeProvider = new ExecutorProvider(1);
    public static final ExecutorProvider blockingProvider = new ExecutorProvider(2);
    public static final ExecutorProvider uiProvider = new ExecutorProvider(3);


    public ExecutorProvider(int index) {
        this.index = index;
    }

    /**
     * A new CoroutineDispatcher is built on every call, around whatever executor the scope returns
     * for the qualifier.
     */
    public final CoroutineDispatcher getExecutor(DiScope scope) {
        switch (index) {
            case 0: {
                // The lookup key pairs a qualifier class with Executor.class; the qualifier is the
                // only thing that differs between the four branches.
                Object instance=scope.get(new TypeQualifier(IoQualifier.class, Executor.class));
                // Throws NullPointerException with this message if the scope returns null, before
                // the cast is reached.
                Intrinsics.checkNotNullExpressionValue(instance, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) instance;
                // ExecutorsKt.from wraps the executor so that coroutines dispatched here run on
                // its threads.
                return ExecutorsKt.from(executor);
            }
            case 1: {
                Object instance=scope.get(new TypeQualifier(ComputeQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(instance, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) instance;
                return ExecutorsKt.from(executor);
            }
            case 2: {
                Object instance=scope.get(new TypeQualifier(BlockingQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(instance, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) instance;
                return ExecutorsKt.from(executor);
            }
            default: {
                Object instance=scope.get(new TypeQualifier(UiQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(instance, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) instance;
                return ExecutorsKt.from(executor);
            }
        }
    }

    @Override
    public final Object provide(DiScope scope) {
        // All four branches make the same call, so the result depends on index only through
        // getExecutor.
        switch (index) {
            case 0:
                return getExecutor(scope);
            case 1:
                return getExecutor(scope);
            case 2:
                return getExecutor(scope);
            default:
                return getExecutor(scope);
        }
    }
}
