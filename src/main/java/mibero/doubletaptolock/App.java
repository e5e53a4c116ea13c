/*
 * Application entry point that, on startup, stores the default SharedPreferences and a
 * FirebaseUtils instance in static fields, then sets ad test device ids and initializes MobileAds.
 * Other code reads these statics, so they are usable only after onCreate has run, and
 * getFirebaseUtils throws if it is called earlier.
 */
package mibero.doubletaptolock;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import helpers.AdsInitListener;
import helpers.FirebaseUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.RequestConfiguration;

public final class App extends Application {
    /**
     * Set once in onCreate and null until then.
     */
    public static SharedPreferences preferences;

    public static final class FirebaseUtilsHolder {
        /**
         * Throws UninitializedPropertyAccessException naming firebaseUtils when it is still null;
         * the following throw null is never reached because that call always throws.
         */
        public static FirebaseUtils getFirebaseUtils() {
            FirebaseUtils utils = App.firebaseUtils;
            if (utils != null) {
                return utils;
            }
            Intrinsics.throwUninitializedPropertyAccessException("firebaseUtils");
            throw null;
        }

        public static void setFirebaseUtils(FirebaseUtils utils) {
            App.firebaseUtils = utils;
        }
    }

    public static FirebaseUtils firebaseUtils;

    @Override
    public final void onCreate() {
        super.onCreate();
        SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Intrinsics.checkNotNullExpressionValue(defaultPreferences, "getDefaultSharedPreferences(this)");
        preferences = defaultPreferences;
        FirebaseUtilsHolder.setFirebaseUtils(new FirebaseUtils(this));
        String[] stringArray = getResources().getStringArray(R.array.admob_testDeviceIds);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026rray.admob_testDeviceIds)");
        // asList gives a list view over the resource array, in the form setTestDeviceIds takes.
        List testDeviceIds = kotlin.collections.ArraysKt.asList(stringArray);
        RequestConfiguration.Builder configurationBuilder = new RequestConfiguration.Builder();
        // Test device ids from resources go into the configuration, which is applied before
        // MobileAds.initialize runs.
        configurationBuilder.setTestDeviceIds(testDeviceIds);
        MobileAds.setRequestConfiguration(configurationBuilder.build());
        // AdsInitListener receives the initialization completion callback.
        MobileAds.initialize(this, new AdsInitListener());
    }
}
