/*
 * Looks the setter up once by reflection when the class initializes; any throwable during the
 * lookup yields null, so callers must check SETTER for null before invoking it.
 */
package dispatch;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Holds ScheduledThreadPoolExecutor#setRemoveOnCancelPolicy(boolean), or null where it is missing. */
public final class RemoveOnCancelPolicy {
    public static final Method SETTER = find();

    private static Method find() {
        try {
            return ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable ignored) {
            return null;
        }
    }
}
