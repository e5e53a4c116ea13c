/*
 * Runs the same lock-or-prompt logic as the Quick Settings tile when the activity is launched,
 * then finishes without showing a layout. Both depend on DeviceAdminUtils.Receiver being the
 * enabled admin component.
 */
package mibero.doubletaptolock.ui

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import androidx.core.content.ContextCompat

import mibero.doubletaptolock.R
import mibero.doubletaptolock.ui.main.MainActivity
import mibero.doubletaptolock.utils.DeviceAdminUtils

class ActivityLock : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.App_NoActionBar)

        // The application context is used for the service, the toast and the launch, which is why
        // the new-task flag below is required.
        val c: Context             = this.applicationContext
        val dpm: DevicePolicyManager = c.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val admin: ComponentName   = ComponentName(c, DeviceAdminUtils.Receiver::class.java)

        if (dpm.isAdminActive(admin)) {
            dpm.lockNow()
        } else {
            Toast.makeText(c, R.string.disabledDesc, Toast.LENGTH_LONG).show()
            val i = Intent(c, MainActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // A failed launch is only logged, and finish() still runs afterwards, so the activity
            // closes.
            try {
                ContextCompat.startActivity(c, i, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Close immediately after handling the lock request.
        finish()
    }
}
