/*
 * Forwards to Kotlin's runtime intrinsics, which throw when a parameter or expression value is
 * null, or when a lateinit property is read before it is set.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks, under the names the views use.
 */
public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
