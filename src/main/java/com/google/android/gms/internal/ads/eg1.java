package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import containers.AdViewContainerBinding;

/**
 * Views of activity_settings: r is the included ad container, s the included toolbar.
 */
public final class eg1 {
    public final AdViewContainerBinding r;
    public final ns s;

    public eg1(CoordinatorLayout root, FrameLayout frameLayout, AdViewContainerBinding incAdViewContainer,
            ns incToolbar, LinearLayout uiFooter) {
        this.r = incAdViewContainer;
        this.s = incToolbar;
    }
}
