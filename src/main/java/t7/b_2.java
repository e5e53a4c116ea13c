package t7;

import android.view.View;

import links.EnjoyAppClickListener;

import mibero.doubletaptolock.R;
import mibero.doubletaptolock.ui.guide.GuideActivity;

/**
 * Guide row tutorialVideo: opens the tutorial video.
 */
public final class b_2 implements View.OnClickListener {
    private final GuideActivity activity;

    public b_2(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EnjoyAppClickListener.open(activity, activity.getString(R.string.tutorialVideoUrl));
    }
}
