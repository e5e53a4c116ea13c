/*
 * Holds the two frames of the included ad-container layout; both are final and set once by the
 * constructor.
 */
package containers;

import android.widget.FrameLayout;

/**
 * The included ad container; its root is the frame that the banner goes into.
 */
public final class AdViewContainerBinding {
    public final FrameLayout root;
    public final FrameLayout adViewContainer;

    public AdViewContainerBinding(FrameLayout root, FrameLayout adViewContainer) {
        this.root = root;
        this.adViewContainer = adViewContainer;
    }
}
