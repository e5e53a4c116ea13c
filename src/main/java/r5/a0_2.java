package r5;

import android.view.View;

import mibero.doubletaptolock.ui.main.MainActivity;

/**
 * Click listener chosen by number; 1 is the setup-guide button, which opens the guide.
 */
public final class a0_2 implements View.OnClickListener {
    private final int which;
    private final Object target;

    public a0_2(int which, Object target) {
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
