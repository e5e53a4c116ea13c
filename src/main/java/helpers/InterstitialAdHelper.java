package helpers;

import android.app.Activity;

/**
 * One interstitial ad unit of a screen. interstitialAd stays null until an ad has loaded.
 */
public final class InterstitialAdHelper {
    public final Activity activity;
    public final String adUnitId;
    public d3.a_2 interstitialAd;

    public InterstitialAdHelper(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public final void load() {
        d3.a_2.load(activity, adUnitId, ad -> interstitialAd = ad);
    }
}
