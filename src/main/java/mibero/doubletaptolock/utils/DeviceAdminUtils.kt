package mibero.doubletaptolock.utils

import android.app.admin.DeviceAdminReceiver
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context

/**
 * Holds the [DevicePolicyManager] and the device-admin component of this app.
 *
 * @param context Context used to obtain the [DevicePolicyManager] system service.
 */
class DeviceAdminUtils(@JvmField val context: Context) {

    /**
     * Cast is safe only because DEVICE_POLICY_SERVICE always returns a DevicePolicyManager.
     */
    @JvmField
    val devicePolicyManager: DevicePolicyManager =
        context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager

    /**
     * Same component that QST and ActivityLock build directly when checking isAdminActive().
     */
    @JvmField
    val adminComponent: ComponentName =
        ComponentName(context, Receiver::class.java)

    /**
     * Minimal device-admin component required by [DevicePolicyManager].
     */
    class Receiver : DeviceAdminReceiver()
}
