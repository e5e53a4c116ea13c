/*
 * Reads the video address from a string resource of the guide activity and launches it through the
 * shared open helper; if the launch fails, the error is printed and the click ends with no
 * message.
 */
package mibero.doubletaptolock.ui.guide;

import android.view.View;

import links.EnjoyAppClickListener;

import mibero.doubletaptolock.R;

/**
 * Guide row tutorialVideo: opens the tutorial video.
 */
public final class TutorialVideoClickListener implements View.OnClickListener {
    private final GuideActivity activity;

    public TutorialVideoClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EnjoyAppClickListener.open(activity, activity.getString(R.string.tutorialVideoUrl));
    }
}
