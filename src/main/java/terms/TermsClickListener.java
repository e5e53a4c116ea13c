/*
 * Reads the terms address from a string resource and hands it to the shared open helper, which
 * prints and ignores a failed launch; returning true marks the click as handled.
 */
package terms;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import links.EnjoyAppClickListener;

import mibero.doubletaptolock.R;

/**
 * Opens the terms and conditions.
 */
public final class TermsClickListener implements Preference.OnPreferenceClickListener {
    private final Fragment fragment;

    public TermsClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        EnjoyAppClickListener.open(fragment.requireContext(), fragment.getString(R.string.termsUrl));
        return true;
    }
}
