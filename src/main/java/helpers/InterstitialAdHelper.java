/*
 * load() requests an ad for its unit and stores it in the public field when the load callback
 * fires; InterstitialCallback clears that field and loads again after each showing.
 */
package helpers;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * One interstitial ad unit of a screen. interstitialAd stays null until an ad has loaded.
 */
public final class InterstitialAdHelper {
    public final Activity activity;
    public final String adUnitId;
    public InterstitialAd interstitialAd;

    public InterstitialAdHelper(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public final void load() {
        InterstitialAd.load(activity, adUnitId, ad -> interstitialAd = ad);
    }
}
