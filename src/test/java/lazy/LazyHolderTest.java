/*
 * Checks that LazyHolder runs its builder exactly once. Eight pool threads are released together
 * by a latch and all call getValue while the first build is still sleeping. The test then requires
 * every thread, get() and getValue() to see the same instance, and isInitialized to change from
 * false to true.
 */
package lazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class LazyHolderTest {

    @Test
    public void buildsItsValueOnceOnFirstUseEvenWhenThreadsRace() throws Exception {
        AtomicInteger builds = new AtomicInteger();
        // Holds every submitted task until all eight are queued, so their getValue calls overlap.
        CountDownLatch start = new CountDownLatch(1);
        LazyHolder<Object> holder = new LazyHolder<>(() -> {
            builds.incrementAndGet();
            try {
                // Keeps the first build in progress long enough that the other threads arrive
                // while it runs. A second build would show up as builds > 1.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return new Object();
        });
        // Creating the holder must not run the builder.
        assertFalse(holder.isInitialized());
        assertEquals(0, builds.get());

        ExecutorService pool = Executors.newFixedThreadPool(8);
        try {
            Future<?>[] results = new Future<?>[8];
            for (int i = 0; i < results.length; i++) {
                results[i] = pool.submit(() -> {
                    start.await();
                    return holder.getValue();
                });
            }
            start.countDown();
            // Every future must return the very same object as the first. get() and getValue()
            // must too, and neither may trigger a new build.
            Object first = results[0].get();
            for (Future<?> result : results) {
                assertSame(first, result.get());
            }
            assertSame(first, holder.get());
            assertSame(first, holder.getValue());
        } finally {
            // Interrupts any tasks still waiting if an assertion fails early, so pool threads do
            // not outlive the test.
            pool.shutdownNow();
        }
        // One build in total, counted across eight racing callers and the two later reads.
        assertEquals(1, builds.get());
        assertTrue(holder.isInitialized());
    }
}
