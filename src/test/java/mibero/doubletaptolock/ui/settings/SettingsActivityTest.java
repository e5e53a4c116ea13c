/*
 * Builds SettingsActivity under Robolectric and checks its preference fragment. It checks the
 * titles and summaries shown, that recreating does not stack a second fragment, the intent each
 * link starts, the licence dialog, the crash-report switch and the refusal of a root key that
 * names no screen. start() must run before click(), because it fills the activity and fragment
 * fields that click() and the tests read.
 */
package mibero.doubletaptolock.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.preference.Preference;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import mibero.doubletaptolock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity activity;
    private SettingsActivity.SettingsFragment fragment;

    private Preference start(int keyId) {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Idling lets the fragment transaction commit, so frameLayout holds the fragment before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (SettingsActivity.SettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.frameLayout);
        return fragment.findPreference(activity.getString(keyId));
    }

    private Intent click(int keyId) {
        fragment.findPreference(activity.getString(keyId)).performClick();
        // Pops the intent the click started, or gives null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsThePreferences() {
        // The pinned title carries the version name, so changing the version fails this line.
        assertEquals("Screen Lock: widget and tile v6.0.1", start(R.string.prefKey_about).getTitle().toString());
        assertEquals("400 ms", fragment.findPreference(activity.getString(R.string.prefKey_doubleTapDelay))
                .getSummary().toString());
        // A lower bound, so adding a preference does not break the test.
        assertTrue(fragment.getListView().getAdapter().getItemCount() >= 8);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatingKeepsOneSettingsList() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        // If onCreate added a fragment even when one was restored from saved state, two would be
        // found here.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void linksStartTheirIntents() {
        start(R.string.prefKey_share);
        Intent share = click(R.string.prefKey_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share preference wraps its send intent in a chooser, which carries it in
        // EXTRA_INTENT.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=mibero.doubletaptolock"));
        assertEquals("https://play.google.com/store/apps/details?id=mibero.doubletaptolock",
                click(R.string.prefKey_enjoyApp).getDataString());
        assertEquals(activity.getString(R.string.privacyPolicyUrl), click(R.string.prefKey_privacyPolicy).getDataString());
        assertEquals(activity.getString(R.string.termsUrl), click(R.string.prefKey_termsAndConditions).getDataString());
    }

    @Test
    public void licencesShowADialogAndCrashReportsSwitchOff() {
        start(R.string.prefKey_openSourceLicenses).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Set to true first, so the click must turn it off rather than pass by leaving it false.
        // The stub keeps the flag in a static field that outlives a single test.
        FirebaseCrashlytics.collectionEnabled = true;
        click(R.string.prefKey_sendCrashReports);
        assertFalse(FirebaseCrashlytics.collectionEnabled);
    }

    @Test
    public void rootKeyThatIsNoScreenIsRefused() {
        start(R.string.prefKey_about);
        // Passing a key as root that names a plain preference rather than a PreferenceScreen makes
        // androidx throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> fragment.onCreatePreferences(null, activity.getString(R.string.prefKey_about)));
    }
}
