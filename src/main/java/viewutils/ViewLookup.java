/*
 * Delegates to ViewBindings.findChildViewById; callers must handle the null result themselves.
 */
package viewutils;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a view by id below a layout's root; null when it is not there.
 */
public final class ViewLookup {
    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
