/*
 * Builds the summary of a list preference from its current value, using a string format resource
 * read through the given fragment.
 */
package actions;

import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import mibero.doubletaptolock.R;

/**
 * Summary of the double-tap delay: the chosen value in milliseconds.
 */
public final class DoubleTapDelaySummaryProvider implements Preference.SummaryProvider<ListPreference> {
    private final Fragment fragment;

    public DoubleTapDelaySummaryProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final CharSequence provideSummary(ListPreference preference) {
        // getValue() is the stored entry value, not its label, so the format receives the raw
        // millisecond text.
        return fragment.getString(R.string.doubleTapDelay_summary, preference.getValue());
    }
}
