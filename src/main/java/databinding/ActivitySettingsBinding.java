/*
 * Holds the bindings of the ad container and toolbar that the settings screen includes; each is
 * set once by the constructor.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import containers.AdViewContainerBinding;

/**
 * Views of activity_settings: the included ad container and the included toolbar.
 */
public final class ActivitySettingsBinding {
    public final AdViewContainerBinding incAdViewContainer;
    public final ToolbarBinding incToolbar;

    /**
     * The constructor also takes the layout's root, frame and footer along with the two included
     * bindings.
     */
    public ActivitySettingsBinding(CoordinatorLayout root, FrameLayout frameLayout,
            AdViewContainerBinding incAdViewContainer, ToolbarBinding incToolbar, LinearLayout uiFooter) {
        this.incAdViewContainer = incAdViewContainer;
        this.incToolbar = incToolbar;
    }
}
