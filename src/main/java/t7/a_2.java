package t7;

import android.view.View;

import links.EnjoyAppClickListener;

import mibero.doubletaptolock.ui.guide.GuideActivity;

/**
 * Guide row storeLink: opens the app's store page.
 */
public final class a_2 implements View.OnClickListener {
    private final GuideActivity activity;

    public a_2(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EnjoyAppClickListener.open(activity, EnjoyAppClickListener.storePage(activity));
    }
}
