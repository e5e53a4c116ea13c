/*
 * Holds the main screen's views, set once by the constructor: the enable and disable buttons with
 * their descriptions, the setup-guide button, and the included toolbar and ad-container bindings.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import containers.AdViewContainerBinding;

/**
 * Views of activity_main that MainActivity looks up.
 */
public final class ActivityMainBinding {
    public final CoordinatorLayout root;
    /**
     * The enable and disable views come in pairs; DisableClickListener switches to the disabled
     * side through MainActivity.updateVisibility(false) after removing the admin.
     */
    public final Button disable;
    public final TextView disabledDesc;
    public final Button enable;
    public final TextView enabledDesc;
    public final AdViewContainerBinding incAdViewContainer;
    public final ToolbarBinding incToolbar;
    public final Button setupGuide;

    public ActivityMainBinding(CoordinatorLayout root, Button disable, TextView disabledDesc, Button enable,
            TextView enabledDesc, AdViewContainerBinding incAdViewContainer, ToolbarBinding incToolbar,
            Button setupGuide) {
        this.root = root;
        this.disable = disable;
        this.disabledDesc = disabledDesc;
        this.enable = enable;
        this.enabledDesc = enabledDesc;
        this.incAdViewContainer = incAdViewContainer;
        this.incToolbar = incToolbar;
        this.setupGuide = setupGuide;
    }
}
