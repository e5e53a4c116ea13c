/*
 * Subclasses set the layout, the receiving class and the action through the constructor. onUpdate
 * points every placed widget's tap at a broadcast to that class; onReceive times each tap against
 * the delay preference, and on a second tap in time, lock either locks the device or sends the
 * user to MainActivity. The tap time is a static field of this base class, so all widget kinds
 * share it.
 */
package widgetbase;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import mibero.doubletaptolock.App;
import mibero.doubletaptolock.R;
import mibero.doubletaptolock.ui.main.MainActivity;
import mibero.doubletaptolock.utils.DeviceAdminUtils;

/**
 * Base of the lock widgets. Each widget's tap broadcasts the widget's own action to its own class;
 * a tap that comes within the double-tap delay of the one before it locks the screen.
 */
public class LockWidgetProvider extends AppWidgetProvider {
    // When the last tap that did not lock came (elapsedRealtime), or 0. A new receiver is made for
    // each broadcast, so it is kept here.
    private static long lastTap;

    private final int layoutId;
    private final Class<?> widgetClass;
    private final String action;

    public LockWidgetProvider(int layoutId, Class<?> widgetClass, String action) {
        this.layoutId = layoutId;
        this.widgetClass = widgetClass;
        this.action = action;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intent tap = new Intent(context, widgetClass).setAction(action);
        // Request code 0 with the same intent gives one pending intent per widget class, shared by
        // all its placed widgets; FLAG_UPDATE_CURRENT refreshes it, and FLAG_IMMUTABLE keeps other
        // apps from changing the broadcast.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, tap,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        views.setOnClickPendingIntent(R.id.widget, pendingIntent);
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call comes first so the standard widget broadcasts still reach onUpdate
        // and the other callbacks; only after it are broadcasts other than this tap action
        // ignored.
        super.onReceive(context, intent);
        if (!action.equals(intent.getAction())) {
            return;
        }
        // The delay is stored as a string, since it is a list preference value, so a non-numeric
        // stored value makes parseLong throw NumberFormatException.
        long delay = Long.parseLong(App.preferences.getString(context.getString(R.string.prefKey_doubleTapDelay),
                context.getString(R.string.doubleTapDelay_default)));
        long now = SystemClock.elapsedRealtime();
        // Example with a delay of 300: a tap at 5000 sets lastTap; a tap at 5200 is 200 later, at
        // most 300, so it locks. A tap at 5400 instead becomes the new first tap. Zero means no
        // first tap is waiting.
        if (lastTap > 0 && now - lastTap <= delay) {
            // Reset before locking, so a third quick tap starts a new pair instead of locking
            // again.
            lastTap = 0;
            lock(context.getApplicationContext());
        } else {
            lastTap = now;
        }
    }

    // As the tile does: lockNow() needs the active admin, else the user is sent to MainActivity.
    private static void lock(Context context) {
        DeviceAdminUtils adminUtils = new DeviceAdminUtils(context);
        if (adminUtils.devicePolicyManager.isAdminActive(adminUtils.adminComponent)) {
            adminUtils.devicePolicyManager.lockNow();
        } else {
            Toast.makeText(context, R.string.disabledDesc, Toast.LENGTH_LONG).show();
            // Starting an activity from outside an activity needs FLAG_ACTIVITY_NEW_TASK; without
            // it the platform throws.
            Intent intent = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextCompat.startActivity(context, intent, null);
        }
    }
}
