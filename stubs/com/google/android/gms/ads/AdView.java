package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for a Mobile Ads banner: a blank view for its ad unit.
 */
public final class AdView extends View {
    /**
     * Never loads or draws an ad, unlike the Mobile Ads banner.
     */
    public final String adUnitId;

    public AdView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }
}
