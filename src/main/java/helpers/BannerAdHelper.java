/*
 * load() empties the container before adding a new AdView, so calling it again replaces the banner
 * rather than adding a second one.
 */
package helpers;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

/**
 * Puts a banner ad into a screen's ad container.
 */
public final class BannerAdHelper {
    private final Activity activity;

    public BannerAdHelper(Activity activity) {
        this.activity = activity;
    }

    public final void load(FrameLayout container, String adUnitId) {
        container.removeAllViews();
        container.addView(new AdView(activity, adUnitId));
    }
}
