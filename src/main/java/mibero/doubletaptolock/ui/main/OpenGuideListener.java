package mibero.doubletaptolock.ui.main;

import android.content.DialogInterface;

/**
 * Dialog button that opens the setup guide: the enabled dialog's positive button and the disabled
 * dialog's neutral button.
 */
public final class OpenGuideListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public OpenGuideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.openGuide();
    }
}
