package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a Mobile Ads interstitial. A load succeeds with a blank ad on the main looper;
 * show shows it, which the full-screen callback hears as dismissed on the main looper. An ad
 * shows once: a second show is heard as a failure to show.
 */
public final class InterstitialAd {
    public interface LoadListener {
        void onLoaded(InterstitialAd ad);
    }

    public interface Callback {
        void onDismissed();

        void onFailedToShow();
    }

    public final String adUnitId;
    private Callback callback;
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, LoadListener listener) {
        // Always succeeds a looper turn later, whereas the real load can fail.
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoaded(new InterstitialAd(adUnitId)));
    }

    public void setFullScreenContentCallback(Callback fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void show(Activity activity) {
        final boolean firstShow = !shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (firstShow) {
                // Reported at once, with no user action and no showed event first, unlike the real
                // SDK.
                callback.onDismissed();
            } else {
                callback.onFailedToShow();
            }
        });
    }
}
