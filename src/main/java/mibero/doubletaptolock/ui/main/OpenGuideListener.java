/*
 * One object serves both listener types; the view and dialog callbacks ignore their arguments, so
 * the clicked view, the dialog and the button index make no difference to opening the guide.
 */
package mibero.doubletaptolock.ui.main;

import android.content.DialogInterface;
import android.view.View;

/**
 * Opens the setup guide: the setup-guide button, the enabled dialog's positive button and the
 * disabled dialog's neutral button.
 */
public final class OpenGuideListener implements View.OnClickListener, DialogInterface.OnClickListener {
    private final MainActivity activity;

    public OpenGuideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openGuide();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.openGuide();
    }
}
