package mibero.doubletaptolock.ui.main;

import android.view.View;

/**
 * Enable button: asks for the device admin.
 */
public final class EnableClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public EnableClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.requestDeviceAdmin();
    }
}
