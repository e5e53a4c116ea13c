/*
 * Wraps an Executor as a closeable dispatcher. Construction tries to turn on remove-on-cancel for
 * scheduled thread pools, and close shuts the executor down when it is an ExecutorService. equals,
 * hashCode and toString all follow the wrapped executor.
 */
package dispatch;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorDispatcher extends CloseableDispatcher {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method removeOnCancelPolicy = RemoveOnCancelPolicy.SETTER;
        try {
            // Reflectively configures scheduled executors when the method is available.
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = null;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            }
            // Only a ScheduledThreadPoolExecutor is configured, and only when RemoveOnCancelPolicy.SETTER is non-null.
            // Any exception from the call is swallowed, so construction never fails here.
            if (scheduledThreadPoolExecutor != null && (removeOnCancelPolicy = RemoveOnCancelPolicy.SETTER) != null) {
                removeOnCancelPolicy.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality means wrapping the very same executor instance, which matches hashCode's use of
        // the executor's identity hash.
        return (other instanceof ExecutorDispatcher) && ((ExecutorDispatcher) other).executor == this.executor;
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        // A plain Executor has no lifecycle methods, so close does nothing for it.
        ExecutorService service = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (service != null) {
            // shutdown stops new submissions but lets tasks already queued run; it does not wait
            // for them.
            service.shutdown();
        }
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        // Replaces Dispatcher's identity-based text with the executor's own description.
        return this.executor.toString();
    }
}
