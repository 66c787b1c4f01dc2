package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import app.core.CrashReporter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A language chosen in the settings is applied to the app at once; crash reporting stays off. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPreferenceManagerTest {
    @Test
    public void changedLanguageIsAppliedAndConsentsStayOff() {
        Context context = RuntimeEnvironment.getApplication();
        // A running screen, through which AppCompat reaches the system's per-app languages.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, because an AppCompat activity needs an AppCompat theme
        // when it is created.
        screen.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        screen.setup();
        SettingsPreferenceManager settings = new SettingsPreferenceManager(context);
        // Nothing is called after the write below, so init must already be listening for the
        // language change.
        settings.init();
        assertFalse(CrashReporter.crashReportingEnabled);

        // commit, not apply, so the write is done before the asserts read it.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref.language", "de").putBoolean("pref.crash_reporting", true).commit();
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        // Even with the crash reporting preference written as true, isEnabled stays false.
        assertFalse(settings.isEnabled());
    }
}
