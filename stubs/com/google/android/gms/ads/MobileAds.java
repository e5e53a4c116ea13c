package com.google.android.gms.ads;

import android.content.Context;

import t2.o_2;

/**
 * Stand-in for the Mobile Ads SDK's entry point (the SDK is not served here). It keeps the request
 * configuration it is handed and starts at once; no ad is ever fetched.
 */
public final class MobileAds {
    public interface InitListener {
        void onInitialized();
    }

    /** The configuration handed in last through b. */
    public static o_2 configuration;

    public static void b(o_2 requestConfiguration) {
        configuration = requestConfiguration;
    }

    public static void a(Context context, InitListener listener) {
        listener.onInitialized();
    }
}
