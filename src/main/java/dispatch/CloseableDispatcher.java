/*
 * Abstract dispatcher that is also Closeable; class loading fails fast if Dispatcher.KEY is null.
 */
package dispatch;

import java.io.Closeable;

import kotlin.jvm.internal.Intrinsics;

public abstract class CloseableDispatcher extends Dispatcher implements Closeable {
    static {
        Intrinsics.checkNotNullParameter(Dispatcher.KEY, "baseKey");
    }
}
