/*
 * Builds a plain-text send intent whose text embeds the app's store page, then starts it through a
 * chooser from the fragment's context; returning true marks the click as handled.
 */
package actions;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import links.EnjoyAppClickListener;

import mibero.doubletaptolock.R;

/**
 * Shares a short text with the app's store page, through the system's chooser.
 */
public final class ShareClickListener implements Preference.OnPreferenceClickListener {
    private final Fragment fragment;

    public ShareClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // requireContext() throws IllegalStateException when the fragment is not attached, so this
        // listener works only while its fragment is attached.
        Context context = fragment.requireContext();
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT,
                        context.getString(R.string.shareText, EnjoyAppClickListener.storePage(context)));
        // The chooser lets the user pick a target on every share instead of a remembered default.
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share_title)));
        return true;
    }
}
