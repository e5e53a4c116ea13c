/*
 * Abstract coroutine context element stored under ContinuationInterceptor.Key, with a polymorphic
 * Key that looks dispatchers up through that same base key and narrows matches with KeyTransform.
 */
package dispatch;

import kotlin.coroutines.ContinuationInterceptor;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.CoroutineContext;

public abstract class Dispatcher extends kotlin.coroutines.AbstractCoroutineContextElement {
    public static final Key KEY = new Key();

    @Override
    public String toString() {
        // Identity-based text made of the simple class name, an @ and the identity hash in hex;
        // subclasses such as ExecutorDispatcher may override it.
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }

    public Dispatcher() {
        super(ContinuationInterceptor.Key);
    }

    public static final class Key extends kotlin.coroutines.AbstractCoroutineContextKey<CoroutineContext.Element, Dispatcher> {
        public Key() {
            // Registering under the interceptor's base key lets a context lookup with KEY find the
            // interceptor element, and KeyTransform then returns it only if it is a Dispatcher.
            super((CoroutineContext.Key) ContinuationInterceptor.Key, KeyTransform.INSTANCE);
        }
    }

    // Narrows a context element to a dispatcher, or yields null when it is not one.
    public static final class KeyTransform extends kotlin.jvm.internal.Lambda implements Function1 {
        public static final KeyTransform INSTANCE = new KeyTransform();

        public KeyTransform() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            CoroutineContext.Element element = (CoroutineContext.Element) o;
            return element instanceof Dispatcher ? (Dispatcher) element : null;
        }
    }
}
