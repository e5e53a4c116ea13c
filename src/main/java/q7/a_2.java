package q7;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Holds ScheduledThreadPoolExecutor#setRemoveOnCancelPolicy(boolean), or null where it is missing. */
public final class a_2 {
    public static final Method a = find();

    private static Method find() {
        try {
            return ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable ignored) {
            return null;
        }
    }
}
