/*
 * Checks that ExecutorProvider's io and ui providers each look up an Executor in a DiScope by
 * qualifier and wrap it as a coroutine dispatcher. The test executors log their own name and then
 * run the block inline. The order of the log therefore shows which executor carried each block.
 */
package app.executor;

import static org.junit.Assert.assertEquals;

import app.qualifiers.IoQualifier;
import app.qualifiers.UiQualifier;
import app.session.DiScope;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import org.junit.Test;

public class ExecutorProviderTest {

    @Test
    public void dispatchesOnTheScopesQualifiedExecutor() {
        List<String> ran = new ArrayList<>();
        Executor io = r -> { ran.add("io"); r.run(); };
        Executor ui = r -> { ran.add("ui"); r.run(); };
        // The io executor is returned only for the Executor type with IoQualifier; UiQualifier
        // gets the ui executor regardless of type, and any other key gets null.
        DiScope scope = key -> key.type == Executor.class && key.qualifier == IoQualifier.class ? io
                : key.qualifier == UiQualifier.class ? ui : null;

        CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) ExecutorProvider.ioProvider.provide(scope);
        CoroutineDispatcher uiDispatcher = (CoroutineDispatcher) ExecutorProvider.uiProvider.provide(scope);
        ioDispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran.add("block1"));
        uiDispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran.add("block2"));

        // Each executor's name comes just before its block, so each dispatch went through its own
        // executor, synchronously.
        assertEquals(List.of("io", "block1", "ui", "block2"), ran);
    }
}
