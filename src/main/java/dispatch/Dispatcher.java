package dispatch;

import com.google.android.gms.internal.ads.j9;

import j7.l_2;

public abstract class Dispatcher extends i7.a_2 {
    /**
     * Single shared key. Its KeyTransform turns any context element into a Dispatcher, or into
     * null when the element is some other type.
     */
    public static final Key KEY = new Key();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + b3.c_2.d(this);
    }

    public Dispatcher() {
        super(j9.w);
    }

    public static final class Key extends i7.b_2<Object, Dispatcher> {
        public Key() {
            super(j9.w, KeyTransform.INSTANCE);
        }
    }

    // Narrows a context element to a dispatcher, or yields null when it is not one.
    public static final class KeyTransform extends k7.d implements l_2 {
        public static final KeyTransform INSTANCE = new KeyTransform();

        @Override
        public final Object b(Object o) {
            i7.c_2 element = (i7.c_2) o;
            return element instanceof Dispatcher ? (Dispatcher) element : null;
        }
    }
}
