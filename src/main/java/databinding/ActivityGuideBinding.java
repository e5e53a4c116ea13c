/*
 * Holds the guide screen's views and is filled once through its constructor; the included ad
 * container and toolbar come as their own bindings, and the guide rows come as GuideItem views.
 */
package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import containers.AdViewContainerBinding;

import mibero.doubletaptolock.views.GuideItem;

/**
 * Views of activity_guide that GuideActivity looks up.
 */
public final class ActivityGuideBinding {
    public final CoordinatorLayout root;
    public final AdViewContainerBinding incAdViewContainer;
    public final ToolbarBinding incToolbar;
    /**
     * step1 and step3 carry formatted descriptions, and storeLink and tutorialVideo open links
     * when clicked, as GuideActivityTest checks.
     */
    public final GuideItem step1;
    public final GuideItem step3;
    public final GuideItem storeLink;
    public final GuideItem tutorialVideo;

    public ActivityGuideBinding(CoordinatorLayout root, AdViewContainerBinding incAdViewContainer,
            ToolbarBinding incToolbar, GuideItem step1, GuideItem step3, GuideItem storeLink, GuideItem tutorialVideo) {
        this.root = root;
        this.incAdViewContainer = incAdViewContainer;
        this.incToolbar = incToolbar;
        this.step1 = step1;
        this.step3 = step3;
        this.storeLink = storeLink;
        this.tutorialVideo = tutorialVideo;
    }
}
