/*
 * Builds and shows an alert dialog with a title, the licence text and an OK button; the null
 * button listener means OK only dismisses the dialog.
 */
package licenses;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import mibero.doubletaptolock.R;

/**
 * Shows the licences of the open-source libraries in a dialog.
 */
public final class LicensesClickListener implements Preference.OnPreferenceClickListener {
    private final Fragment fragment;

    public LicensesClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // requireContext() throws when the fragment is detached, so the dialog is built only while
        // the fragment is attached.
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.openSourceLicenses_title)
                .setMessage(R.string.openSourceLicenses_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        return true;
    }
}
