/*
 * Wraps an included toolbar layout; bind() casts the given root to Toolbar, so any other view
 * makes it throw ClassCastException.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Binding of the included toolbar layout, whose root is the Toolbar.
 */
public final class ToolbarBinding {
    public final Toolbar toolbar;

    private ToolbarBinding(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static ToolbarBinding bind(View rootView) {
        return new ToolbarBinding((Toolbar) rootView);
    }
}
