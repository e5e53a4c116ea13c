package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics (not served here): each event goes to Logcat.
 */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name) {
        // Only writes to Logcat; the real SDK sends events out.
        Log.i("FirebaseAnalytics", "event " + name);
    }
}
