package mibero.doubletaptolock.ui.main;

import android.content.DialogInterface;

/**
 * The disabled dialog's positive button: asks for the device admin again.
 */
public final class DisabledDialogPositiveListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public DisabledDialogPositiveListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.requestDeviceAdmin();
    }
}
