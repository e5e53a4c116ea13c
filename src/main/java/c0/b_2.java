package c0;

import android.view.View;

import viewutils.ViewLookup;

/**
 * The screens' name for ViewLookup.findChild.
 */
public final class b_2 {
    public static View c(View rootView, int id) {
        return ViewLookup.findChild(rootView, id);
    }
}
