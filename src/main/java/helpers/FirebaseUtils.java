/*
 * Gets the analytics instance from the given context when constructed, then passes each event name
 * to it unchanged.
 */
package helpers;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the app's events to analytics.
 */
public final class FirebaseUtils {
    private final FirebaseAnalytics analytics;

    public FirebaseUtils(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    public final void logEvent(String name) {
        analytics.logEvent(name);
    }
}
