/*
 * Declares the dark lock widget by passing its layout, class and lock action name to the shared
 * provider.
 */
package mibero.doubletaptolock.widgets;

import mibero.doubletaptolock.R;

import widgetbase.LockWidgetProvider;

public final class WidgetDark extends LockWidgetProvider {
    public WidgetDark() {
        super(R.layout.widget_dark, WidgetDark.class, "ACTION_LOCK_DARK");
    }
}
