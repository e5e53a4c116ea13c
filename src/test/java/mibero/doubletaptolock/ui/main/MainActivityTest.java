/*
 * Drives MainActivity under Robolectric through the device-admin cycle. It covers starting with or
 * without the admin receiver active, enabling through the ACTION_ADD_DEVICE_ADMIN request with an
 * OK or a cancelled result, disabling, and the settings menu and guide button. The fields share
 * one application, its DevicePolicyManager and the receiver's component, so a test can mark the
 * admin active before start() builds the activity. Results are fed in through the ShadowActivity.
 * Dialog clicks and posted ad callbacks only run once the main looper is idled, so tests idle
 * after actions that post work.
 */
package mibero.doubletaptolock.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import mibero.doubletaptolock.R;
import mibero.doubletaptolock.ui.guide.GuideActivity;
import mibero.doubletaptolock.ui.settings.SettingsActivity;
import mibero.doubletaptolock.utils.DeviceAdminUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Tests mark the admin active through this manager's shadow before start(), and read
     * isAdminActive from it afterwards.
     */
    private final DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);
    private final ComponentName admin = new ComponentName(app, DeviceAdminUtils.Receiver.class);

    private MainActivity start() {
        // setup() drives the activity through create, start and resume, so its views already show
        // the first state when it is returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Checks all four views on every call, so a screen that shows both sets, or neither, fails as
     * well.
     */
    private static void assertEnabledState(MainActivity activity, boolean enabled) {
        assertEquals(enabled ? View.GONE : View.VISIBLE, activity.findViewById(R.id.enable).getVisibility());
        assertEquals(enabled ? View.GONE : View.VISIBLE, activity.findViewById(R.id.disabledDesc).getVisibility());
        assertEquals(enabled ? View.VISIBLE : View.GONE, activity.findViewById(R.id.disable).getVisibility());
        assertEquals(enabled ? View.VISIBLE : View.GONE, activity.findViewById(R.id.enabledDesc).getVisibility());
    }

    /**
     * Each getNext call pops its own queue, so both are drained here; a later call in the same
     * test then sees only a newer start.
     */
    private static Intent takeAdminRequest(ShadowActivity shadow) {
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
        assertEquals(100, request.requestCode);
        assertEquals(request.intent, shadow.getNextStartedActivity());
        return request.intent;
    }

    /**
     * The which argument is a DialogInterface button constant. The cast requires the latest dialog
     * to be an androidx AlertDialog, and the idle afterwards runs any start or dialog the click
     * posted.
     */
    private static void clickLatestDialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void freshStartShowsEnableState() {
        MainActivity activity = start();
        assertEnabledState(activity, false);
        assertEquals(app.getString(R.string.appNameFull), activity.getSupportActionBar().getTitle());
        // Exactly one child means the banner was added once to its container.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.inc_adViewContainer)).getChildCount());
    }

    @Test
    public void activeAdminShowsDisableStateAndDisableRemovesIt() {
        shadowOf(dpm).setActiveAdmin(admin);
        MainActivity activity = start();
        assertEnabledState(activity, true);
        // The expected text is the string formatted with these three arguments, so a change to
        // what the activity passes in fails this line.
        assertEquals(app.getString(R.string.enabledDesc, "Invisible", "Light", "Dark"),
                ((TextView) activity.findViewById(R.id.enabledDesc)).getText().toString());

        // Disabling acts on the same manager, and the views must flip back without restarting the
        // activity.
        activity.findViewById(R.id.disable).performClick();
        assertFalse(dpm.isAdminActive(admin));
        assertEnabledState(activity, false);
    }

    @Test
    public void grantedAdminShowsEnabledStateAndDialog() {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        // Kept so that its identity can be compared after the ad has been shown.
        InterstitialAd loadedAd = activity.mainInterstitialAd.interstitialAd;
        assertNotNull(loadedAd);
        activity.findViewById(R.id.enable).performClick();
        Intent request = takeAdminRequest(shadow);
        // Runs the dismiss callback that the interstitial stub posts after show.
        shadowOf(Looper.getMainLooper()).idle();
        // The shown ad was dismissed, dropped and the next one loaded.
        assertNotNull(activity.mainInterstitialAd.interstitialAd);
        assertNotSame(loadedAd, activity.mainInterstitialAd.interstitialAd);
        assertEquals(admin, request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));

        // Delivers the result to onActivityResult as if the system admin screen had been granted.
        shadow.receiveResult(request, Activity.RESULT_OK, null);
        assertEnabledState(activity, true);
        clickLatestDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(GuideActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedAdminShowsDisabledDialogThatAsksAgain() {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.enable).performClick();
        // A cancelled result must leave the disable-side views hidden and show a dialog whose
        // positive button sends the request again.
        shadow.receiveResult(takeAdminRequest(shadow), Activity.RESULT_CANCELED, null);
        assertEnabledState(activity, false);
        clickLatestDialogButton(DialogInterface.BUTTON_POSITIVE);
        takeAdminRequest(shadow);
    }

    @Test
    public void menuOpensSettingsAndGuideButtonOpensGuide() {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        // Goes through onOptionsItemSelected just as a tap on the menu would.
        shadow.clickMenuItem(R.id.menu_settings);
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.setupGuide).performClick();
        assertEquals(GuideActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
