/*
 * Drives each lock entry point under Robolectric: a home-screen widget, the quick-settings tile
 * QST and ActivityLock. Each runs once with the device admin active, where the keyguard must lock,
 * and once without it, where the disabled-description toast and a start of MainActivity are
 * expected. The helpers set the shadow admin, place widgets and advance the main looper's clock
 * between taps.
 */
package mibero.doubletaptolock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import mibero.doubletaptolock.ui.ActivityLock;
import mibero.doubletaptolock.ui.main.MainActivity;
import mibero.doubletaptolock.utils.DeviceAdminUtils;
import mibero.doubletaptolock.widgets.WidgetDark;
import mibero.doubletaptolock.widgets.WidgetInvisible;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Marks the app's admin receiver as active in the shadow DevicePolicyManager; without it, the
     * no-admin path is taken.
     */
    private void activateAdmin() {
        shadowOf(app.getSystemService(DevicePolicyManager.class))
                .setActiveAdmin(new ComponentName(app, DeviceAdminUtils.Receiver.class));
    }

    private boolean locked() {
        return app.getSystemService(KeyguardManager.class).isKeyguardLocked();
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so each call checks the most recent
     * start that has not been read yet.
     */
    private void assertToastAndMainActivity() {
        assertEquals(app.getString(R.string.disabledDesc), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private View addWidget(Class<? extends android.appwidget.AppWidgetProvider> widget, int layout) {
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(widget, layout);
        return shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
    }

    /**
     * idleFor moves the main looper's clock, which SystemClock.elapsedRealtime follows under
     * Robolectric, so millis sets the gap since the previous tap; the final idle delivers the tap
     * broadcast before the assertions.
     */
    private void tapAfter(View widget, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        widget.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void widgetLocksOnADoubleTapWithinTheDelay() {
        activateAdmin();
        View widget = addWidget(WidgetDark.class, R.layout.widget_dark);
        tapAfter(widget, 0);
        assertFalse(locked());
        tapAfter(widget, 1000);
        assertFalse(locked());
        // The 1000 ms gap must exceed the delay so the second tap starts a new pair, and 200 ms
        // must fall within it so the third tap locks; the test relies on a default delay of at
        // least 200 and under 1000 ms.
        tapAfter(widget, 200);
        assertTrue(locked());
    }

    @Test
    public void widgetWithoutAdminSendsToMainActivity() {
        View widget = addWidget(WidgetInvisible.class, R.layout.widget_invisible);
        tapAfter(widget, 0);
        // A 100 ms gap counts as a double tap, but with no active admin, lock shows the toast and
        // starts MainActivity.
        tapAfter(widget, 100);
        assertFalse(locked());
        assertToastAndMainActivity();
    }

    @Test
    public void tileLocks() {
        activateAdmin();
        Robolectric.buildService(QST.class).create().get().onClick();
        assertTrue(locked());
    }

    @Test
    public void tileWithoutAdminSendsToMainActivity() {
        Robolectric.buildService(QST.class).create().get().onClick();
        assertToastAndMainActivity();
    }

    @Test
    public void activityLockLocksAndFinishes() {
        activateAdmin();
        assertTrue(Robolectric.buildActivity(ActivityLock.class).setup().get().isFinishing());
        assertTrue(locked());
    }

    @Test
    public void activityLockWithoutAdminSendsToMainActivity() {
        assertTrue(Robolectric.buildActivity(ActivityLock.class).setup().get().isFinishing());
        assertFalse(locked());
        assertToastAndMainActivity();
    }
}
