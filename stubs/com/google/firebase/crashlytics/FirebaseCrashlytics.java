package com.google.firebase.crashlytics;

/**
 * Stand-in for Crashlytics (not served here): it keeps whether crash reports may be collected and
 * sends nothing.
 */
public final class FirebaseCrashlytics {
    public static boolean collectionEnabled = true;

    public static void setCollectionEnabled(boolean enabled) {
        // A static setter here, while the real one is an instance method.
        collectionEnabled = enabled;
    }
}
