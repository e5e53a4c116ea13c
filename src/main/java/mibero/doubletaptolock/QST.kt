/*
 * Locks the screen when the Quick Settings tile is tapped, but only if this app's device-admin
 * receiver is active. Otherwise it shows the disabled message and opens MainActivity so admin
 * rights can be enabled.
 */
package mibero.doubletaptolock

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.service.quicksettings.TileService
import android.widget.Toast

import androidx.core.content.ContextCompat

import mibero.doubletaptolock.ui.main.MainActivity
import mibero.doubletaptolock.utils.DeviceAdminUtils

class QST : TileService() {

    override fun onClick() {
        super.onClick()
        val c: Context             = this.applicationContext
        val dpm: DevicePolicyManager = c.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val admin: ComponentName   = ComponentName(c, DeviceAdminUtils.Receiver::class.java)
        // lockNow throws a SecurityException unless the caller is an active admin, so this check
        // has to come first.
        if (dpm.isAdminActive(admin)) {
            dpm.lockNow()
        } else {
            Toast.makeText(c, R.string.disabledDesc, Toast.LENGTH_LONG).show()
            val i = Intent(c, MainActivity::class.java)
            // Needed because the application context is not an activity; without this flag,
            // startActivity throws.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                ContextCompat.startActivity(c, i, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
