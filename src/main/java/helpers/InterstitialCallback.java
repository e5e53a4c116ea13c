/*
 * Both callbacks take the same path, so a failed show and a dismissal each clear the helper's ad
 * and request a new one.
 */
package helpers;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Once the shown ad is dismissed, or fails to show, drops it and loads the next.
 */
public final class InterstitialCallback implements InterstitialAd.Callback {
    private final InterstitialAdHelper adHelper;

    public InterstitialCallback(InterstitialAdHelper adHelper) {
        this.adHelper = adHelper;
    }

    @Override
    public final void onDismissed() {
        // Cleared before reloading so the spent ad cannot be shown again while the next one loads.
        adHelper.interstitialAd = null;
        adHelper.load();
    }

    @Override
    public final void onFailedToShow() {
        onDismissed();
    }
}
