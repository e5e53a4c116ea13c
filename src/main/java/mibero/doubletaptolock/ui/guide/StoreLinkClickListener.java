/*
 * Uses the guide activity itself as the context, both for building the store page from its package
 * name and for launching the view intent.
 */
package mibero.doubletaptolock.ui.guide;

import android.view.View;

import links.EnjoyAppClickListener;

/**
 * Guide row storeLink: opens the app's store page.
 */
public final class StoreLinkClickListener implements View.OnClickListener {
    private final GuideActivity activity;

    public StoreLinkClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EnjoyAppClickListener.open(activity, EnjoyAppClickListener.storePage(activity));
    }
}
