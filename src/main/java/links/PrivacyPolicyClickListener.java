/*
 * Reads the policy address from a string resource and hands it to the shared open helper, which
 * prints and ignores a failed launch; returning true marks the click as handled.
 */
package links;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import mibero.doubletaptolock.R;

/**
 * Opens the privacy policy.
 */
public final class PrivacyPolicyClickListener implements Preference.OnPreferenceClickListener {
    private final Fragment fragment;

    public PrivacyPolicyClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        EnjoyAppClickListener.open(fragment.requireContext(), fragment.getString(R.string.privacyPolicyUrl));
        return true;
    }
}
