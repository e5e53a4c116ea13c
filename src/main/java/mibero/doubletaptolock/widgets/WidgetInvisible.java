/*
 * Declares the invisible lock widget by passing its layout, class and lock action name to the
 * shared provider.
 */
package mibero.doubletaptolock.widgets;

import mibero.doubletaptolock.R;

import widgetbase.LockWidgetProvider;

public final class WidgetInvisible extends LockWidgetProvider {
    public WidgetInvisible() {
        super(R.layout.widget_invisible, WidgetInvisible.class, "ACTION_LOCK_INVISIBLE");
    }
}
