/*
 * Checks the ExecutorDispatcher contract through its effects: equality, hash and text follow the
 * wrapped executor, and what close does depends on the executor's kind. It also checks that
 * Dispatcher.KeyTransform narrows a context element to a dispatcher or to null, and checks an
 * anonymous dispatcher's default text.
 */
package dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;

public class ExecutorDispatcherTest {
    @Test
    public void wrapsAnExecutor() {
        ExecutorService pool = Executors.newSingleThreadExecutor();
        ExecutorDispatcher dispatcher = new ExecutorDispatcher(pool);
        // Two dispatchers over the same pool are expected to be equal with equal hashes, and a
        // different pool makes them unequal.
        assertEquals(dispatcher, new ExecutorDispatcher(pool));
        assertEquals(dispatcher.hashCode(), new ExecutorDispatcher(pool).hashCode());
        assertFalse(dispatcher.equals(new ExecutorDispatcher(Executors.newSingleThreadExecutor())));
        assertEquals(pool.toString(), dispatcher.toString());
        // Closing a dispatcher over an ExecutorService is expected to shut that service down.
        dispatcher.close();
        assertTrue(pool.isShutdown());

        AtomicInteger runs = new AtomicInteger();
        ExecutorDispatcher plain = new ExecutorDispatcher(command -> {
            runs.incrementAndGet();
            command.run();
        });
        // A plain Executor has no shutdown, so close must leave it working: one later execute runs
        // the counting lambda exactly once.
        plain.close();
        plain.executor.execute(() -> { });
        assertEquals(1, runs.get());

        ScheduledThreadPoolExecutor scheduled = new ScheduledThreadPoolExecutor(1);
        new ExecutorDispatcher(scheduled).close();
        // For a scheduled pool, close is expected to turn on the removal of cancelled tasks, the
        // same setter that RemoveOnCancelPolicy.SETTER looks up.
        assertTrue(scheduled.getRemoveOnCancelPolicy());
    }

    @Test
    public void keyTransformNarrowsToDispatchers() {
        ExecutorDispatcher dispatcher = new ExecutorDispatcher(Runnable::run);
        assertSame(dispatcher, Dispatcher.KeyTransform.INSTANCE.invoke(dispatcher));
        CoroutineContext.Element other = new AbstractCoroutineContextElement(Dispatcher.KEY) { };
        // An element that carries Dispatcher.KEY but is not a Dispatcher maps to null.
        assertNull(Dispatcher.KeyTransform.INSTANCE.invoke(other));
        Dispatcher anonymous = new Dispatcher() { };
        // Expected text is "@" followed by the identity hash in hexadecimal, so a hash of 255
        // gives "@ff".
        assertEquals("@" + Integer.toHexString(System.identityHashCode(anonymous)), anonymous.toString());
    }
}
