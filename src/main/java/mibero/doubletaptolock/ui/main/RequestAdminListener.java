/*
 * Both callbacks ignore their arguments and call the activity's admin request, so one instance can
 * serve a view button and a dialog button alike.
 */
package mibero.doubletaptolock.ui.main;

import android.content.DialogInterface;
import android.view.View;

/**
 * Asks for the device admin: the enable button and the disabled dialog's positive button.
 */
public final class RequestAdminListener implements View.OnClickListener, DialogInterface.OnClickListener {
    private final MainActivity activity;

    public RequestAdminListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.requestDeviceAdmin();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.requestDeviceAdmin();
    }
}
