package u7;

import android.view.View;

import mibero.doubletaptolock.ui.main.MainActivity;

/**
 * Enable button: asks for the device admin.
 */
public final class a_2 implements View.OnClickListener {
    private final MainActivity activity;

    public a_2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.requestDeviceAdmin();
    }
}
