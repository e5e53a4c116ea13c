/*
 * Runs under Robolectric, which starts the app's Application before the test, and checks what
 * start-up leaves behind: App.preferences is the default shared-preferences instance, and the ads
 * configuration lists the test-device ids from the string-array resource in the same order.
 */
package mibero.doubletaptolock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startSetsUpPreferencesAndAds() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(PreferenceManager.getDefaultSharedPreferences(app), App.preferences);
        assertEquals(Arrays.asList(app.getResources().getStringArray(R.array.admob_testDeviceIds)),
                MobileAds.configuration.testDeviceIds);
    }
}
