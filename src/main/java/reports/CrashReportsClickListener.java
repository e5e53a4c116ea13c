/*
 * The cast requires a two-state preference such as a switch, and any other type throws
 * ClassCastException; the returned true marks the click as handled.
 */
package reports;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Hands the crash-report switch's new state to the crash reporter.
 */
public final class CrashReportsClickListener implements Preference.OnPreferenceClickListener {
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        FirebaseCrashlytics.setCollectionEnabled(((TwoStatePreference) preference).isChecked());
        return true;
    }
}
