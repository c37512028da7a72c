/*
 * Exercises the completion plumbing that links one CompletableRequest to another. A ServiceTask
 * built with a mode number wraps a Continuation, a Callable or a Deferred; its run() reads the
 * source request and completes the target with a value or a failure. Everything runs directly on
 * the test thread, so each assertion can follow run() at once. The last test checks how a
 * BoundedDispatcher batches queued tasks into a posted worker that re-posts itself.
 */
package app.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;

import dispatch.BoundedDispatcher;
import tasks.CompletableRequest;
import tasks.Continuation;
import tasks.Deferred;
import tasks.Dispatchers;

public class TaskPlumbingTest {
    @Test
    public void continuationsPassValuesAndFailuresOn() {
        CompletableRequest source = new CompletableRequest();
        source.setResult(21);
        CompletableRequest doubled = new CompletableRequest();
        // Mode 6 feeds the source's value through the function: 21 doubled gives 42 in the target.
        new ServiceTask(source, new Continuation(r -> (Integer) r.getValue() * 2, doubled), 6).run();
        assertEquals(42, doubled.getValue());

        CompletableRequest failed = new CompletableRequest();
        Exception boom = new Exception("boom");
        failed.setException(boom);
        CompletableRequest next = new CompletableRequest();
        // A failed source skips the function's value and hands the very same exception object to
        // the target.
        new ServiceTask(failed, new Continuation(r -> r.getValue(), next), 6).run();
        assertSame(boom, next.getException());

        CompletableRequest inner = new CompletableRequest();
        CompletableRequest chained = new CompletableRequest();
        // In mode 7 the function returns a request, and the target follows it: chained stays open
        // until inner completes after run() has returned.
        new ServiceTask(source, new Continuation(r -> inner, chained), 7).run();
        inner.setResult("late");
        assertEquals("late", chained.getValue());

        CompletableRequest nulled = new CompletableRequest();
        // A null request from the function is turned into a failure rather than left pending.
        new ServiceTask(source, new Continuation(r -> null, nulled), 7).run();
        assertEquals("Continuation returned null", nulled.getException().getMessage());
    }

    @Test
    public void callsListenersAndSuccessTasksCompleteTheirTasks() {
        CompletableRequest called = new CompletableRequest();
        // A checked exception thrown by the callable becomes the request's exception with its
        // message kept.
        new ServiceTask(called, (Callable) () -> {
            throw new IOException("io");
        }, 12).run();
        assertEquals("io", called.getException().getMessage());

        List<Object> seen = new ArrayList<>();
        CompletableRequest request = new CompletableRequest();
        // Both listeners are registered, but a successful result calls only the success one, so
        // the list holds "ok" alone.
        request.addSuccessListener(Dispatchers.executor, seen::add);
        request.addFailureListener(Dispatchers.executor, seen::add);
        request.setResult("ok");
        assertEquals(Collections.singletonList("ok"), seen);

        CompletableRequest out = new CompletableRequest();
        // The Deferred maps "ok" to a new request completed with "ok!", and that result is copied
        // into out.
        new ServiceTask(request, new Deferred(Dispatchers.executor, value -> {
            CompletableRequest n = new CompletableRequest();
            n.setResult(value + "!");
            return n;
        }, out), 11).run();
        assertEquals("ok!", out.getValue());
    }

    @Test
    public void workerYieldsAfterSixteenTasks() {
        List<Runnable> posted = new ArrayList<>();
        // The target records each posted worker instead of running it, so the test drives each
        // batch by hand.
        BoundedDispatcher dispatcher = new BoundedDispatcher(new BoundedDispatcher.Target() {
            @Override
            public boolean isDispatchNeeded() {
                return true;
            }

            @Override
            public void dispatch(BoundedDispatcher from, Runnable worker) {
                posted.add(worker);
            }
        }, 1);
        int[] ran = {0};
        for (int i = 0; i < 20; i++) {
            dispatcher.dispatch(() -> ran[0]++);
        }
        // Twenty tasks were queued, but the first worker run stops after 16 and re-posts itself
        // for the remaining 4.
        posted.remove(0).run();
        assertEquals(16, ran[0]);
        posted.remove(0).run();
        assertEquals(20, ran[0]);
        // Only two workers were posted in all: the initial one and the single re-post.
        assertTrue(posted.isEmpty());
    }
}
