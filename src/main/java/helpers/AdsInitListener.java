/*
 * The callback body is empty, so finishing initialization triggers nothing here.
 */
package helpers;

import com.google.android.gms.ads.MobileAds;

/**
 * Listener handed to the ads start-up; the app needs nothing from it.
 */
public final class AdsInitListener implements MobileAds.InitListener {
    @Override
    public final void onInitialized() {
    }
}
