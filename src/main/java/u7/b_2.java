package u7;

import android.view.View;

import mibero.doubletaptolock.ui.main.MainActivity;
import mibero.doubletaptolock.utils.DeviceAdminUtils;

/**
 * Disable button: removes this app's device admin and shows the disabled state.
 */
public final class b_2 implements View.OnClickListener {
    private final MainActivity activity;

    public b_2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DeviceAdminUtils adminUtils = activity.deviceAdminUtils;
        adminUtils.devicePolicyManager.removeActiveAdmin(adminUtils.adminComponent);
        activity.updateVisibility(false);
    }
}
