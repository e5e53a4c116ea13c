/*
 * Setup guide screen. onCreate inflates activity_guide, looks up each required child in turn and
 * fails with a message naming the first missing one. It then builds the binding, loads a banner
 * ad, installs the toolbar with an up arrow, fills two step descriptions from formatted strings
 * and attaches click listeners to the store link and tutorial video items. onOptionsItemSelected
 * turns the up arrow into a back press. The binding, activity and guideBannerAd fields are null
 * until onCreate sets them, and every read checks them and throws an uninitialized-property error
 * naming the field.
 */
package mibero.doubletaptolock.ui.guide;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;

import databinding.ActivityGuideBinding;
import databinding.ToolbarBinding;

import androidx.appcompat.app.AppCompatActivity;

import helpers.BannerAdHelper;

import kotlin.jvm.internal.Intrinsics;

import mibero.doubletaptolock.R;
import mibero.doubletaptolock.views.GuideItem;

import containers.AdViewContainerBinding;

public final class GuideActivity extends AppCompatActivity {
    public static final int STABILITY;
    public ActivityGuideBinding binding;
    /**
     * Holds this activity once onCreate starts; it is passed to the banner helper and read with a
     * null check like the other fields.
     */
    public GuideActivity activity;
    public BannerAdHelper guideBannerAd;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTheme(R.style.App_NoActionBar);
        this.activity = this;
        Intrinsics.checkNotNullExpressionValue(getApplicationContext(), "applicationContext");
        // Inflated with no parent and attachToRoot false, so the root stays detached until
        // setContentView adds it below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_guide, null, false);
        // missingId always holds the id of the lookup in progress, so if any lookup returns null
        // the error at the end names exactly that view.
        int missingId = R.id.inc_adViewContainer;
        View adViewContainer = ViewBindings.findChildViewById(inflate, R.id.inc_adViewContainer);
        if (adViewContainer != null) {
            FrameLayout adViewLayout = (FrameLayout) adViewContainer;
            // The ad container's root and its adViewContainer field are the same FrameLayout.
            AdViewContainerBinding adViewBinding = new AdViewContainerBinding(adViewLayout, adViewLayout);
            missingId = R.id.inc_toolbar;
            View toolbarView = ViewBindings.findChildViewById(inflate, R.id.inc_toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                missingId = R.id.step1;
                // Each lookup runs only when the previous one succeeded, in the order ad
                // container, toolbar, step1, step3, storeLink, tutorialVideo.
                GuideItem step1 = (GuideItem) ViewBindings.findChildViewById(inflate, R.id.step1);
                if (step1 != null) {
                    missingId = R.id.step3;
                    GuideItem step3 = (GuideItem) ViewBindings.findChildViewById(inflate, R.id.step3);
                    if (step3 != null) {
                        missingId = R.id.storeLink;
                        GuideItem storeLink = (GuideItem) ViewBindings.findChildViewById(inflate, R.id.storeLink);
                        if (storeLink != null) {
                            missingId = R.id.tutorialVideo;
                            GuideItem tutorialVideo = (GuideItem) ViewBindings.findChildViewById(inflate, R.id.tutorialVideo);
                            if (tutorialVideo != null) {
                                // Reached only when all six views were found; the root is cast to
                                // CoordinatorLayout, so a layout with a different root type throws
                                // ClassCastException.
                                this.binding = new ActivityGuideBinding((CoordinatorLayout) inflate, adViewBinding, toolbarBinding, step1, step3, storeLink, tutorialVideo);
                                GuideActivity currentActivity = this.activity;
                                if (currentActivity == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                                // The banner helper is created before the content view is set and
                                // loaded afterwards into the container taken from the binding.
                                this.guideBannerAd = new BannerAdHelper(currentActivity);
                                setContentView(inflate);
                                BannerAdHelper bannerAd = this.guideBannerAd;
                                if (bannerAd == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("guideBannerAd");
                                    throw null;
                                }
                                ActivityGuideBinding adBinding = this.binding;
                                if (adBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FrameLayout frameLayout = (FrameLayout) adBinding.incAdViewContainer.adViewContainer;
                                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.incAdViewContainer.adViewContainer");
                                String bannerUnitId = getString(R.string.admob_adUnit_banner_guide);
                                Intrinsics.checkNotNullExpressionValue(bannerUnitId, "getString(R.string.admob_adUnit_banner_guide)");
                                // Loads the banner for the guide screen's own ad unit into the
                                // included container.
                                bannerAd.load(frameLayout, bannerUnitId);
                                ActivityGuideBinding toolbarHolder = this.binding;
                                if (toolbarHolder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Toolbar toolbar = toolbarHolder.incToolbar.toolbar;
                                // The included toolbar becomes the support action bar;
                                // getSupportActionBar can still return null, so the up arrow is
                                // set only when it does not.
                                setSupportActionBar(toolbar);
                                androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
                                if (actionBar != null) {
                                    // Shows the up arrow, whose clicks arrive in
                                    // onOptionsItemSelected as android.R.id.home.
                                    actionBar.setDisplayHomeAsUpEnabled(true);
                                    actionBar.setDisplayShowHomeEnabled(true);
                                }
                                ActivityGuideBinding step1Holder = this.binding;
                                if (step1Holder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // guide_1 is a format string whose argument is the text of the
                                // enable label.
                                String step1Text = getString(R.string.guide_1, getString(R.string.enable));
                                Intrinsics.checkNotNullExpressionValue(step1Text, "getString(R.string.guide\u2026tString(R.string.enable))");
                                step1Holder.step1.setDescriptionText(step1Text);
                                ActivityGuideBinding step3Holder = this.binding;
                                if (step3Holder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The three widget titles fill guide_3's format arguments in the
                                // order invisible, light, dark.
                                String step3Text = getString(R.string.guide_3, getString(R.string.widgetTitle_invisible),
                                        getString(R.string.widgetTitle_light), getString(R.string.widgetTitle_dark));
                                Intrinsics.checkNotNullExpressionValue(step3Text, "getString(R.string.guide\u2026string.widgetTitle_dark))");
                                step3Holder.step3.setDescriptionText(step3Text);
                                ActivityGuideBinding storeLinkHolder = this.binding;
                                if (storeLinkHolder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The two remaining guide items act as buttons. Their click
                                // handling lives in their own listeners, which hold this activity.
                                storeLinkHolder.storeLink.setOnClickListener(new StoreLinkClickListener(this));
                                ActivityGuideBinding videoHolder = this.binding;
                                if (videoHolder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                videoHolder.tutorialVideo.setOnClickListener(new TutorialVideoClickListener(this));
                                // Returns here on success; falling through means one of the
                                // lookups failed.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup, e.g. "mibero.doubletaptolock:id/step3" when step3
        // is absent from activity_guide.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        // Thrown instead of returning, so onCreate never continues with a partial binding.
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Fails fast with an exception naming item if it is null.
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The up button goes back; super still handles every item afterwards.
        if (menuItem.getItemId() == android.R.id.home) {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back handling.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
