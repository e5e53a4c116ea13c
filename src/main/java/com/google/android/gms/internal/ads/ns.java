package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Binding of the included toolbar layout, whose root is the Toolbar.
 */
public final class ns {
    public final Toolbar q;

    private ns(Toolbar toolbar) {
        this.q = toolbar;
    }

    public static ns a(View rootView) {
        return new ns((Toolbar) rootView);
    }
}
