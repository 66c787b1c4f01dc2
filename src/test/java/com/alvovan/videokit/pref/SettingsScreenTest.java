package com.alvovan.videokit.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import app.gdpr.consent.GdprConsentStatus;
import app.res.ViewIds;
import com.alvovan.videokit.home.HomeActivity;
import com.pelrivo.activity.WebUrlDisplayActivity;
import launcher.PrivacyPolicyLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Home → settings: a changed language reaches the app's settings manager; the privacy entry opens the web page; the consent entry goes when consent is not required; Feedback with no mail app says so. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /**
     * Pressing settings on the home can start other activities first. This walks the started
     * intents in order until the one for SettingsActivity, then builds that activity from it.
     */
    private SettingsFragment openSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        com.alvovan.videokit.home.HomeMediaTest.pressSettings(home);
        Intent next = shadowOf(home).getNextStartedActivity();
        // Skips intents for other screens. It relies on the settings intent being among those the
        // home started.
        while (!SettingsActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(home).getNextStartedActivity();
        }
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        // The settings fragment is placed in the activity's content container, so it is looked up
        // by android.R.id.content rather than by a tag.
        return (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void languageChangeIsAppliedAndPrivacyPageOpens() {
        SettingsFragment settings = openSettings();
        ListPreference language = settings.findPreference("pref.language");
        // Setting the value runs the preference's change handling. The check reads the per-app
        // locales from AppCompatDelegate, so "de" must have reached the app's settings, not only
        // the stored preference.
        language.setValue("de");
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());

        // The click goes straight to onPreferenceTreeClick without a list row. The started intent
        // is then read from the settings activity.
        settings.onPreferenceTreeClick(settings.findPreference("pref.privacy_policy"));
        Intent page = shadowOf(settings.requireActivity()).getNextStartedActivity();
        // The started intent is built into the web page activity, so the URL its WebView loaded
        // and its title can be checked.
        WebUrlDisplayActivity web = Robolectric.buildActivity(WebUrlDisplayActivity.class, page).setup().get();
        assertEquals(PrivacyPolicyLauncher.PRIVACY_POLICY_URL,
                shadowOf((WebView) web.findViewById(ViewIds.manual_webview)).getLastLoadedUrl());
        assertEquals("Privacy Policy", ((TextView) web.findViewById(ViewIds.web_url_display_title_text)).getText().toString());
    }

    @Test
    public void consentEntryGoesOnceTheHomesConsentStepFindsItNotRequired() {
        // the home runs the consent step at start; with no consent server consent is not required
        SettingsFragment settings = openSettings();
        // The home's consent step reports its state through the main looper. Idling lets the "not
        // required" state arrive and the entry be removed before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(GdprConsentStatus.GDPR_CONSENT_NOT_REQUIRED, settings.gdprManager.getConsentState().getValue());
        // Once consent is not required, the preference is gone from the screen, so findPreference
        // returns null.
        assertFalse(settings.findPreference("pref.gdpr_settings") != null);
    }

    /**
     * Native graphics mode lets the screenshot at the end draw real pixels.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void feedbackWithNoMailAppSaysSo() throws Exception {
        SettingsFragment settings = openSettings();
        androidx.recyclerview.widget.RecyclerView rows = settings.getListView();
        // The row is found by its preference key through the adapter's position callback, so
        // adding or reordering entries does not move it.
        int at = ((androidx.preference.PreferenceGroup.PreferencePositionCallback) rows.getAdapter()).getPreferenceAdapterPosition("pref.feedback");
        testutil.Screens.tap(settings.requireActivity(), rows.findViewHolderForAdapterPosition(at).itemView);
        // The toast comes only after work the main looper runs later. This idles the looper every
        // 20 ms, for at most 30 s, and stops as soon as the toast text appears.
        for (long end = System.currentTimeMillis() + 30000; !"No client support this content".equals(ShadowToast.getTextOfLatestToast())
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // If the deadline passes first, this fails and shows the last toast text instead.
        assertEquals("No client support this content", ShadowToast.getTextOfLatestToast());
        testutil.Screens.shot(settings.requireActivity(), "settings-feedback");
    }
}
