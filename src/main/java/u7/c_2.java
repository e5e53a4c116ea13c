package u7;

import android.content.DialogInterface;

import mibero.doubletaptolock.ui.main.MainActivity;

/**
 * Dialog button that opens the setup guide (the enabled dialog's positive button).
 */
public class c_2 implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public c_2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.openGuide();
    }
}
