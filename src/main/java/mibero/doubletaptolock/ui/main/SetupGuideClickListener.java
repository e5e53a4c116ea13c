package mibero.doubletaptolock.ui.main;

import android.view.View;

/**
 * Click listener chosen by number; 1 is the setup-guide button, which opens the guide.
 */
public final class SetupGuideClickListener implements View.OnClickListener {
    private final int which;
    private final Object target;

    public SetupGuideClickListener(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (which == 1) {
            ((MainActivity) target).openGuide();
        }
    }
}
