/*
 * Declares the light lock widget by passing its layout, class and lock action name to the shared
 * provider.
 */
package mibero.doubletaptolock.widgets;

import mibero.doubletaptolock.R;

import widgetbase.LockWidgetProvider;

public final class WidgetLight extends LockWidgetProvider {
    public WidgetLight() {
        super(R.layout.widget_light, WidgetLight.class, "ACTION_LOCK_LIGHT");
    }
}
