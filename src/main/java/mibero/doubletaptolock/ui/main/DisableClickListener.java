/*
 * Uses the activity's shared DeviceAdminUtils to remove this app's admin component from the device
 * policy manager, then at once switches the screen to its disabled state.
 */
package mibero.doubletaptolock.ui.main;

import android.view.View;

import mibero.doubletaptolock.utils.DeviceAdminUtils;

/**
 * Disable button: removes this app's device admin and shows the disabled state.
 */
public final class DisableClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public DisableClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DeviceAdminUtils adminUtils = activity.deviceAdminUtils;
        adminUtils.devicePolicyManager.removeActiveAdmin(adminUtils.adminComponent);
        activity.updateVisibility(false);
    }
}
