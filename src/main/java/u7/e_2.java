package u7;

import android.content.DialogInterface;

import mibero.doubletaptolock.ui.main.MainActivity;

/**
 * The disabled dialog's positive button: asks for the device admin again.
 */
public final class e_2 implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public e_2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.requestDeviceAdmin();
    }
}
