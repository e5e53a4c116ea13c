/*
 * Hosts the settings screen. onCreate inflates the settings layout and checks that its frame, ad
 * container, toolbar and footer views all exist. It then shows the layout, loads a banner ad into
 * the ad container, makes the toolbar the action bar with an up arrow, and on first creation adds
 * a SettingsFragment into the frame. SettingsFragment builds its preference tree from the settings
 * XML resource, can narrow it to a sub-screen named by rootKey, and attaches click listeners and a
 * summary provider to known preference keys. Views are kept in one binding object that later steps
 * read back, and each step fails with an error if that binding was never set.
 */
package mibero.doubletaptolock.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import actions.DoubleTapDelaySummaryProvider;
import actions.ShareClickListener;

import helpers.BannerAdHelper;

import checks.NullChecks;

import databinding.ActivitySettingsBinding;
import databinding.ToolbarBinding;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import containers.AdViewContainerBinding;

import licenses.LicensesClickListener;

import links.EnjoyAppClickListener;
import links.PrivacyPolicyClickListener;

import mibero.doubletaptolock.R;

import prefs.PreferenceXmlInflater;

import reports.CrashReportsClickListener;

import terms.TermsClickListener;

import text.StringConcat;

import viewutils.ViewLookup;

public final class SettingsActivity extends AppCompatActivity {
    /**
     * Self reference set at the start of onCreate; later steps read it back and stop with an error
     * if it is still null.
     */
    public SettingsActivity activity;
    /**
     * Set only once all four required child views are found; the ad, toolbar and fragment steps
     * all reach their views through it.
     */
    public ActivitySettingsBinding binding;
    /**
     * Created from the activity reference, then used to load the settings banner into the ad
     * container.
     */
    public BannerAdHelper settingsBannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.App_NoActionBar);
        this.activity = this;

        Context applicationContext = getApplicationContext();
        NullChecks.checkValue(applicationContext, "applicationContext");
        CoordinatorLayout coordinatorLayout;

        //inflate layout
        final View inflate = getLayoutInflater()
                                               .inflate(R.layout.activity_settings, null, false);
        // missingId is updated before each lookup, so it names the view whose lookup failed; if
        // the frame and ad container are found but inc_toolbar is not, the thrown message names
        // inc_toolbar.
        int missingId = R.id.frameLayout;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChild(inflate, R.id.frameLayout);
        if (frameLayout != null) {
            missingId = R.id.inc_adViewContainer;
            View adViewContainerView = ViewLookup.findChild(inflate, R.id.inc_adViewContainer);
            if (adViewContainerView != null) {
                FrameLayout adViewLayout = (FrameLayout) adViewContainerView;
                // The ad container layout serves as both the binding's root and its
                // adViewContainer field.
                AdViewContainerBinding adViewContainerBinding = new AdViewContainerBinding(adViewLayout, adViewLayout);
                missingId = R.id.inc_toolbar;
                View toolbarView = ViewLookup.findChild(inflate, R.id.inc_toolbar);
                if (toolbarView != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                    missingId = R.id.ui_footer;
                    LinearLayout uiFooter = (LinearLayout) ViewLookup.findChild(inflate, R.id.ui_footer);
                    if (uiFooter != null) {
                        // Reaching here means all four children were found; the inflated root is
                        // cast to CoordinatorLayout, and the cast throws if it is another type.
                        coordinatorLayout = (CoordinatorLayout) inflate;
                        this.binding = new ActivitySettingsBinding(coordinatorLayout, frameLayout, adViewContainerBinding, toolbarBinding, uiFooter);

                        //init ad
                        final SettingsActivity settingsActivity = this.activity;
                        if (settingsActivity != null) {
                            // The helper is built before the content view is set, but load is only
                            // called on it after setContentView.
                            this.settingsBannerAd = new BannerAdHelper(settingsActivity);

                            //load banner ad
                            setContentView(coordinatorLayout);
                            {
                                BannerAdHelper bannerAd = this.settingsBannerAd;
                                if (bannerAd == null) {
                                    NullChecks.throwUninitialized("settingsBannerAd");
                                    throw null;
                                }
                                ActivitySettingsBinding settingsBinding = this.binding;
                                if (settingsBinding != null) {
                                    FrameLayout adViewContainerBanner =
                                            settingsBinding.incAdViewContainer.adViewContainer;
                                    NullChecks.checkValue(adViewContainerBanner, "binding.incAdViewContainer.adViewContainer");
                                    String bannerUnitId = getString(R.string.admob_adUnit_banner_settings);
                                    NullChecks.checkValue(bannerUnitId, "getString(R.string.admob_adUnit_banner_settings)");
                                    // Both the container and the unit ID are null-checked first,
                                    // so a missing view or string fails with a named message
                                    // instead of inside the ad load.
                                    bannerAd.load(adViewContainerBanner, bannerUnitId);
                                } else {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                            }

                            //setup toolbar
                            ActivitySettingsBinding bindingForToolbar = this.binding;
                            if (bindingForToolbar != null) {
                                final Toolbar toolbar = bindingForToolbar.incToolbar.toolbar;
                                // The toolbar must become the support action bar before
                                // getSupportActionBar can return a bar to configure; the null
                                // check covers the case where none is returned.
                                setSupportActionBar(toolbar);
                                ActionBar actionBar = getSupportActionBar();
                                if (actionBar != null) {
                                    // Shows the up arrow, whose android.R.id.home clicks are
                                    // handled in onOptionsItemSelected.
                                    actionBar.setDisplayHomeAsUpEnabled(true);
                                    actionBar.setDisplayShowHomeEnabled(true);
                                }
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }

                            // Display Settings Fragment
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            // Dereferences the manager so a null one fails here with a
                            // NullPointerException.
                            fragmentManager.getClass();
                            // Open a transaction
                            final FragmentTransaction transaction = fragmentManager.beginTransaction();
                            // Identify the container and the fragment for the transaction;
                            // a recreated activity keeps the fragment that the system restores.
                            final SettingsActivity activity = this.activity;
                            if (activity != null) {
                                if (savedInstanceState == null) transaction.add(R.id.frameLayout, new SettingsFragment(activity), null);
                                // Commit the transaction
                                transaction.commit();
                                // Returning here skips the exception at the end of the method,
                                // which is reached only when a view lookup fails.
                                return;
                            } else {
                                NullChecks.throwUninitialized("activity");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("activity");
                            throw null;
                        }
                    }
                }
            }
        }
        // Turns the failed ID into its full resource name for the exception message.
        final String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The home button goes back; the item is then passed on to the default handling.
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        NullChecks.checkParameter(item, "item");
        if (item.getItemId() == android.R.id.home) getOnBackPressedDispatcher().onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Preference screen hosted in the activity's frame.
     */
    public static final class SettingsFragment extends PreferenceFragmentCompat {
        /**
         * Set only by the one-argument constructor; it stays null when the no-argument one is
         * used.
         */
        public AppCompatActivity activity;
        public final static int defaultRequestCode = 0;

        /**
         * Leaves activity null; Android uses a public no-argument constructor when it re-creates a
         * fragment from saved state.
         */
        public SettingsFragment() {
        }

        public SettingsFragment(final AppCompatActivity activity) {
            this();
            this.activity = activity;
        }

        @Override
        public final void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
            // A null manager means the fragment is not set up yet, which ends in the
            // RuntimeException at the bottom.
            final PreferenceManager preferenceManager = getPreferenceManager();
            if (preferenceManager != null) {
                final Context context = requireContext();
                // The custom inflater builds preferences from XML and ties them to this fragment's
                // manager.
                final PreferenceXmlInflater inflater = new PreferenceXmlInflater(context, preferenceManager);
                XmlResourceParser xml = context.getResources().getXml(R.xml.settings);
                PreferenceGroup group;
                // The parser is closed in finally, so it is released even when inflation throws.
                try {
                    group = inflater.inflate(xml);
                } finally {
                    xml.close();
                }
                // The XML root must be a PreferenceScreen, or this cast throws ClassCastException.
                PreferenceScreen preferenceScreen = (PreferenceScreen) group;
                Preference preference = preferenceScreen;
                // With a rootKey, only the sub-screen with that key is shown; a key that is absent
                // or names a preference that is not a screen throws IllegalArgumentException. With
                // null, the whole tree is shown.
                if (rootKey != null) {
                    preference = preferenceScreen.findPreference(rootKey);
                    if (!(preference instanceof PreferenceScreen)) {
                        throw new IllegalArgumentException(
                                StringConcat.concat("Preference object with key ", rootKey, " is not a PreferenceScreen"));
                    }
                }
                final PreferenceScreen newScreen = (PreferenceScreen) preference;
                PreferenceManager preferenceManager2 = getPreferenceManager();
                PreferenceScreen currentScreen = preferenceManager2.getPreferenceScreen();
                boolean changed;
                // If the same screen is already set, nothing changes; otherwise the old screen, if
                // there is one, is detached before the new one replaces it.
                if (newScreen == currentScreen) {
                    changed = false;
                } else {
                    if (currentScreen != null) {
                        currentScreen.onDetached();
                    }
                    changed = true;
                }
                if (changed) {
                    if (newScreen != null) {
                        setPreferenceScreen(newScreen);
                    }
                }

                //Double Tap Delay
                Preference doubleTapDelay = findPreference(getString(R.string.prefKey_doubleTapDelay));
                // Each key lookup is null-guarded, so a key absent from the XML or from the chosen
                // sub-screen just skips its setup.
                if (doubleTapDelay != null) {
                    // The delay preference's summary text comes from this provider, which is given
                    // the fragment.
                    doubleTapDelay.setSummaryProvider(new DoubleTapDelaySummaryProvider(this));
                }

                // "Enjoying The App" button click
                Preference enjoyApp = findPreference(getString(R.string.prefKey_enjoyApp));
                if (enjoyApp != null) enjoyApp.setOnPreferenceClickListener(new EnjoyAppClickListener(this));

                //Share button click
                Preference share = findPreference(getString(R.string.prefKey_share));
                if (share != null) share.setOnPreferenceClickListener(new ShareClickListener(this));

                //Crash Reports checkbox click
                Preference sendCrashReports = findPreference(getString(R.string.prefKey_sendCrashReports));
                // Unlike the other listeners here, this one is given no fragment reference.
                if (sendCrashReports != null) sendCrashReports.setOnPreferenceClickListener(new CrashReportsClickListener());

                //Privacy Policy button click
                Preference privacyPolicy = findPreference(getString(R.string.prefKey_privacyPolicy));
                if (privacyPolicy != null) privacyPolicy.setOnPreferenceClickListener(new PrivacyPolicyClickListener(this));

                //Terms And Conditions button click
                Preference termsAndConditions = findPreference(getString(R.string.prefKey_termsAndConditions));
                if (termsAndConditions != null) termsAndConditions.setOnPreferenceClickListener(new TermsClickListener(this));

                //Open Source Licenses button click
                Preference openSourceLicenses = findPreference(getString(R.string.prefKey_openSourceLicenses));
                if (openSourceLicenses != null) openSourceLicenses.setOnPreferenceClickListener(new LicensesClickListener(this));

                //Set version name
                Preference about = findPreference(getString(R.string.prefKey_about));
                if (about != null) {
                    // The title is the full app name followed by a fixed version suffix.
                    final String version =
                            getString(R.string.appNameFull) + " v6.0.1";
                    // Set only when it differs, so an equal title is left untouched.
                    if (!TextUtils.equals(version, about.getTitle())) {
                        about.setTitle(version);
                    }
                }
            } else {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
        }
    }
}
