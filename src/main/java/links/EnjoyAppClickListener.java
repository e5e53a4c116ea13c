/*
 * Pairs a preference click listener with two static helpers: storePage formats the package name
 * into a store-page resource, and open starts a view intent for any address. The share, privacy,
 * terms and guide listeners reuse these helpers.
 */
package links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import mibero.doubletaptolock.R;

/**
 * "Enjoying the app": opens the app's store page. Also holds the address of that page and the
 * opening of an address, which the other links use.
 */
public final class EnjoyAppClickListener implements Preference.OnPreferenceClickListener {
    private final Fragment fragment;

    public EnjoyAppClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The store page of this app, built from its package name. */
    public static String storePage(Context context) {
        return context.getString(R.string.storePage, context.getPackageName());
    }

    /** Opens the address with ACTION_VIEW; a failure is printed and otherwise ignored. */
    public static void open(Context context, String address) {
        try {
            // Any exception from startActivity, such as ActivityNotFoundException when no app can
            // view the address, is only printed, and the click ends without feedback.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Context context = fragment.requireContext();
        // Returning true tells the preference that the click is handled.
        open(context, storePage(context));
        return true;
    }
}
