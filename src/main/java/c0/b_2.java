package c0;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a view by id below a layout's root.
 */
public final class b_2 {
    public static View c(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
