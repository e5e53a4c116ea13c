/*
 * Main screen for enabling and disabling the app's device-admin permission. onCreate checks every
 * required child view, builds the binding, creates one banner and two interstitial ad helpers plus
 * DeviceAdminUtils, preloads the ads, shows the controls matching the current admin state and
 * wires the enable, disable and setup guide buttons. requestDeviceAdmin shows the main
 * interstitial if one is loaded, then starts the system admin request with code 100.
 * onActivityResult picks up that code and updates the screen and dialogs. Every field is null
 * until onCreate sets it, and each read throws an uninitialized-property error naming the field.
 */
package mibero.doubletaptolock.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import databinding.ActivityMainBinding;

import androidx.appcompat.app.AppCompatActivity;

import helpers.BannerAdHelper;
import helpers.InterstitialAdHelper;
import helpers.InterstitialCallback;

import kotlin.jvm.internal.Intrinsics;

import mibero.doubletaptolock.App;
import mibero.doubletaptolock.R;
import mibero.doubletaptolock.ui.guide.GuideActivity;
import mibero.doubletaptolock.ui.settings.SettingsActivity;
import mibero.doubletaptolock.utils.DeviceAdminUtils;

import androidx.viewbinding.ViewBindings;

import containers.AdViewContainerBinding;

import databinding.ToolbarBinding;

public final class MainActivity extends AppCompatActivity {
    public static final int STABILITY;
    /**
     * binding through mainInterstitialAd are all set in onCreate; every later read checks for null
     * and throws an uninitialized-property error naming the field.
     */
    public ActivityMainBinding binding;
    /**
     * The application context, not the activity, is kept here and used to build DeviceAdminUtils.
     */
    public Context context;
    public DeviceAdminUtils deviceAdminUtils;
    /**
     * Shown after the setup guide is opened, while mainInterstitialAd is shown before the admin
     * request.
     */
    public InterstitialAdHelper guideInterstitialAd;
    public MainActivity activity;
    public BannerAdHelper mainBannerAd;
    public InterstitialAdHelper mainInterstitialAd;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 100 is the request code that requestDeviceAdmin passes when it starts the admin request;
        // results for other codes only reach super.
        if (requestCode == 100) {
            // RESULT_OK means that admin was granted. Any other code, including a
            // cancel, is treated as not granted.
            if (resultCode == RESULT_OK) {
                // Logs main__enabled and switches the screen to its enabled state before the
                // confirmation dialog is built.
                App.FirebaseUtilsHolder.getFirebaseUtils().logEvent("main__enabled");
                updateVisibility(true);
                MainActivity currentActivity = this.activity;
                if (currentActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                builder.setTitle(getString(R.string.enabledDialog_title));
                // The three widget titles fill enabledDialog_desc's arguments in the order
                // invisible, light, dark, as with enabledDesc in onCreate.
                builder.setMessage(getString(R.string.enabledDialog_desc, getString(R.string.widgetTitle_invisible),
                        getString(R.string.widgetTitle_light), getString(R.string.widgetTitle_dark)));
                // The dialog has only a positive button, attached to an OpenGuideListener holding
                // this activity.
                OpenGuideListener positiveListener = new OpenGuideListener(this);
                builder.setPositiveButton(R.string.enabledDialog_positive, positiveListener);
                builder.create().show();
            } else {
                // Returns to the disabled layout, then shows the dialog with a neutral and a
                // positive choice from showDisabledDialog.
                updateVisibility(false);
                showDisabledDialog();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTheme(R.style.App_NoActionBar);
        // Set first, since the ad helpers, dialogs and intents below all read the activity through
        // this field.
        this.activity = this;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        this.context = applicationContext;
        // Inflated without a parent; setContentView attaches the root once the binding is
        // complete.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId tracks the lookup in progress, so the exception after the nested checks names
        // the first view that was not found.
        int missingId = R.id.disable;
        Button disableButton = (Button) ViewBindings.findChildViewById(inflate, R.id.disable);
        if (disableButton != null) {
            missingId = R.id.disabledDesc;
            TextView disabledDesc = (TextView) ViewBindings.findChildViewById(inflate, R.id.disabledDesc);
            if (disabledDesc != null) {
                missingId = R.id.enable;
                Button enableButton = (Button) ViewBindings.findChildViewById(inflate, R.id.enable);
                if (enableButton != null) {
                    missingId = R.id.enabledDesc;
                    TextView enabledDesc = (TextView) ViewBindings.findChildViewById(inflate, R.id.enabledDesc);
                    if (enabledDesc != null) {
                        missingId = R.id.inc_adViewContainer;
                        View adViewContainer = ViewBindings.findChildViewById(inflate, R.id.inc_adViewContainer);
                        if (adViewContainer != null) {
                            FrameLayout adViewLayout = (FrameLayout) adViewContainer;
                            AdViewContainerBinding adViewBinding = new AdViewContainerBinding(adViewLayout, adViewLayout);
                            missingId = R.id.inc_toolbar;
                            View toolbarView = ViewBindings.findChildViewById(inflate, R.id.inc_toolbar);
                            if (toolbarView != null) {
                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                missingId = R.id.setupGuide;
                                Button setupGuideButton = (Button) ViewBindings.findChildViewById(inflate, R.id.setupGuide);
                                if (setupGuideButton != null) {
                                    missingId = R.id.ui_footer;
                                    // ui_footer is looked up only to require its presence; it is
                                    // not kept in the binding.
                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ui_footer)) != null) {
                                        // Reached only when all eight lookups succeeded; the root
                                        // is cast to CoordinatorLayout.
                                        this.binding = new ActivityMainBinding((CoordinatorLayout) inflate, disableButton, disabledDesc, enableButton, enabledDesc, adViewBinding, toolbarBinding, setupGuideButton);
                                        MainActivity currentActivity = this.activity;
                                        if (currentActivity == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                        // All three ad helpers get this activity, and each
                                        // interstitial helper also gets its own ad unit id from
                                        // resources.
                                        this.mainBannerAd = new BannerAdHelper(currentActivity);
                                        if (currentActivity == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                        String mainInterstitialUnitId = getString(R.string.admob_adUnit_interstitial_main);
                                        Intrinsics.checkNotNullExpressionValue(mainInterstitialUnitId, "getString(R.string.admob_adUnit_interstitial_main)");
                                        this.mainInterstitialAd = new InterstitialAdHelper(currentActivity, mainInterstitialUnitId);
                                        MainActivity guideAdActivity = this.activity;
                                        if (guideAdActivity == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                        String guideInterstitialUnitId = getString(R.string.admob_adUnit_interstitial_guide);
                                        Intrinsics.checkNotNullExpressionValue(guideInterstitialUnitId, "getString(R.string.admob\u2026dUnit_interstitial_guide)");
                                        this.guideInterstitialAd = new InterstitialAdHelper(guideAdActivity, guideInterstitialUnitId);
                                        Context context = this.context;
                                        if (context == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("context");
                                            throw null;
                                        }
                                        // Built from the application context saved above; its
                                        // devicePolicyManager and adminComponent are read later
                                        // for the admin state and the request intent.
                                        this.deviceAdminUtils = new DeviceAdminUtils(context);
                                        ActivityMainBinding rootHolder = this.binding;
                                        if (rootHolder == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        setContentView(rootHolder.root);
                                        BannerAdHelper bannerAd = this.mainBannerAd;
                                        if (bannerAd == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mainBannerAd");
                                            throw null;
                                        }
                                        ActivityMainBinding adBinding = this.binding;
                                        if (adBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        FrameLayout frameLayout = (FrameLayout) adBinding.incAdViewContainer.adViewContainer;
                                        // The check throws if the included container field is
                                        // null.
                                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.incAdViewContainer.adViewContainer");
                                        String bannerUnitId = getString(R.string.admob_adUnit_banner_main);
                                        Intrinsics.checkNotNullExpressionValue(bannerUnitId, "getString(R.string.admob_adUnit_banner_main)");
                                        // The banner loads into the included container with the
                                        // main screen's unit id.
                                        bannerAd.load(frameLayout, bannerUnitId);
                                        InterstitialAdHelper mainAd = this.mainInterstitialAd;
                                        if (mainAd == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mainInterstitialAd");
                                            throw null;
                                        }
                                        // Both interstitials start loading now; requestDeviceAdmin
                                        // and openGuide show one only if its interstitialAd is
                                        // non-null when they run.
                                        mainAd.load();
                                        InterstitialAdHelper guideAd = this.guideInterstitialAd;
                                        if (guideAd == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("guideInterstitialAd");
                                            throw null;
                                        }
                                        guideAd.load();
                                        ActivityMainBinding toolbarHolder = this.binding;
                                        if (toolbarHolder == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Toolbar toolbar = toolbarHolder.incToolbar.toolbar;
                                        // The included toolbar becomes the support action bar;
                                        // getSupportActionBar may still return null, so the title
                                        // is set only when it does not.
                                        setSupportActionBar(toolbar);
                                        ActionBar actionBar = getSupportActionBar();
                                        if (actionBar != null) {
                                            actionBar.setTitle(getString(R.string.appNameFull));
                                        }
                                        ActivityMainBinding descHolder = this.binding;
                                        if (descHolder == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // enabledDesc gets the three widget titles in the order
                                        // invisible, light, dark.
                                        String enabledDescText = getString(R.string.enabledDesc,
                                                getString(R.string.widgetTitle_invisible),
                                                getString(R.string.widgetTitle_light),
                                                getString(R.string.widgetTitle_dark));
                                        descHolder.enabledDesc.setText(enabledDescText);
                                        DeviceAdminUtils adminUtils = this.deviceAdminUtils;
                                        if (adminUtils == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("deviceAdminUtils");
                                            throw null;
                                        }
                                        // The first layout follows the live admin state, so
                                        // reopening the screen after admin was granted shows the
                                        // disable controls.
                                        updateVisibility(adminUtils.devicePolicyManager.isAdminActive(adminUtils.adminComponent));
                                        ActivityMainBinding enableHolder = this.binding;
                                        if (enableHolder == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Enable requests admin through a RequestAdminListener;
                                        // disable and setup guide get their own listeners below,
                                        // each holding this activity.
                                        enableHolder.enable.setOnClickListener(new RequestAdminListener(this));
                                        ActivityMainBinding disableHolder = this.binding;
                                        if (disableHolder == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        disableHolder.disable.setOnClickListener(new DisableClickListener(this));
                                        ActivityMainBinding guideHolder = this.binding;
                                        if (guideHolder == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The setup guide button uses the same listener type as
                                        // the enabled dialog's positive button.
                                        guideHolder.setupGuide.setOnClickListener(new OpenGuideListener(this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        // Thrown instead of returning, so onCreate never continues with a partial binding.
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu comes from menu_main; super is still called, but returning true keeps the menu
        // shown whatever super returns.
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_main, menu);
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The settings item logs main__settings and opens SettingsActivity.
        if (menuItem.getItemId() == R.id.menu_settings) {
            App.FirebaseUtilsHolder.getFirebaseUtils().logEvent("main__settings");
            MainActivity currentActivity = this.activity;
            if (currentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // Both locals hold the same activity: one is the Intent's context and the other starts
            // it.
            MainActivity intentActivity = this.activity;
            if (intentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intent intent = new Intent(intentActivity, SettingsActivity.class);
            try {
                // A failed start is only printed, and the handling still reaches super below.
                ContextCompat.startActivity(currentActivity, intent, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (menuItem.getItemId() == android.R.id.home) {
            // The up button goes back; super still handles every item afterwards.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    // Shows the main interstitial, then asks the user to activate the device admin.
    public final void requestDeviceAdmin() {
        InterstitialAdHelper adHelper = this.mainInterstitialAd;
        if (adHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainInterstitialAd");
            throw null;
        }
        // When interstitialAd is null, no ad is shown and the admin request below still starts.
        InterstitialAd ad = adHelper.interstitialAd;
        if (ad != null) {
            // The ad is shown on the helper's own activity, then an InterstitialCallback for the
            // helper is attached to the same ad object.
            ad.show(adHelper.activity);
            InterstitialAd shownAd = adHelper.interstitialAd;
            if (shownAd != null) {
                shownAd.setFullScreenContentCallback(new InterstitialCallback(adHelper));
            }
        }
        DeviceAdminUtils adminUtils = this.deviceAdminUtils;
        if (adminUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceAdminUtils");
            throw null;
        }
        MainActivity currentActivity = this.activity;
        if (currentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Device-admin request: the extras name the admin component to activate and the
        // explanation text the system shows, taken from the disabledDesc string.
        Intent intent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
        intent.putExtra("android.app.extra.DEVICE_ADMIN", adminUtils.adminComponent);
        // The explanation string is read through the application context stored in
        // DeviceAdminUtils.
        intent.putExtra("android.app.extra.ADD_EXPLANATION", adminUtils.context.getString(R.string.disabledDesc));
        try {
            // Request code 100 routes the outcome to onActivityResult; if starting fails, the
            // exception is printed and the screen stays unchanged.
            ActivityCompat.startActivityForResult(currentActivity, intent, 100, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Opens the setup guide, then shows the guide interstitial.
    public final void openGuide() {
        // The event is logged even if starting GuideActivity fails below.
        App.FirebaseUtilsHolder.getFirebaseUtils().logEvent("main__setup-guide");
        MainActivity currentActivity = this.activity;
        if (currentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        MainActivity intentActivity = this.activity;
        if (intentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Intent intent = new Intent(intentActivity, GuideActivity.class);
        try {
            // A failed start is printed, and the guide interstitial is still tried afterwards.
            ContextCompat.startActivity(currentActivity, intent, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        InterstitialAdHelper adHelper = this.guideInterstitialAd;
        if (adHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guideInterstitialAd");
            throw null;
        }
        // Same show-then-attach-callback steps as requestDeviceAdmin, using the guide helper;
        // nothing is shown when no ad is loaded.
        InterstitialAd ad = adHelper.interstitialAd;
        if (ad != null) {
            ad.show(adHelper.activity);
            InterstitialAd shownAd = adHelper.interstitialAd;
            if (shownAd != null) {
                shownAd.setFullScreenContentCallback(new InterstitialCallback(adHelper));
            }
        }
    }

    /**
     * Dialog for the not-granted case, with a neutral OpenGuideListener button and a positive
     * RequestAdminListener button and no negative button.
     */
    public final void showDisabledDialog() {
        MainActivity currentActivity = this.activity;
        if (currentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Dialogs take the activity, not the application context, as their context.
        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
        builder.setTitle(getString(R.string.disabledDialog_title));
        builder.setMessage(getString(R.string.disabledDialog_desc));
        OpenGuideListener neutralListener = new OpenGuideListener(this);
        builder.setNeutralButton(R.string.disabledDialog_neutral, neutralListener);
        RequestAdminListener positiveListener = new RequestAdminListener(this);
        builder.setPositiveButton(R.string.disabledDialog_positive, positiveListener);
        builder.create().show();
    }

    /**
     * Shows exactly one control of each pair: true shows enabledDesc and disable and hides enable
     * and disabledDesc, and false does the reverse.
     */
    public final void updateVisibility(boolean enabled) {
        ActivityMainBinding enableHolder = this.binding;
        if (enableHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hidden views are View.GONE, not INVISIBLE, so hidden buttons and texts also take no layout
        // space.
        enableHolder.enable.setVisibility(enabled ? View.GONE : View.VISIBLE);
        ActivityMainBinding enabledDescHolder = this.binding;
        if (enabledDescHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        enabledDescHolder.enabledDesc.setVisibility(enabled ? View.VISIBLE : View.GONE);
        ActivityMainBinding disableHolder = this.binding;
        if (disableHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        disableHolder.disable.setVisibility(enabled ? View.VISIBLE : View.GONE);
        ActivityMainBinding disabledDescHolder = this.binding;
        // Here the null check is inverted, but a null binding still throws the same
        // uninitialized-property error.
        if (disabledDescHolder != null) {
            disabledDescHolder.disabledDesc.setVisibility(enabled ? View.GONE : View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
