package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's entry point (the SDK is not served here). It keeps the request
 * configuration it is handed and starts at once; no ad is ever fetched.
 */
public final class MobileAds {
    public interface InitListener {
        void onInitialized();
    }

    /** The configuration handed in last. */
    public static RequestConfiguration configuration;

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        configuration = requestConfiguration;
    }

    public static void initialize(Context context, InitListener listener) {
        // Calls back at once, on the caller's thread, with no status, unlike the real SDK.
        listener.onInitialized();
    }
}
