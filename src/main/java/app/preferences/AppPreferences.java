package app.preferences;

import android.content.Context;

import app.settings.SettingsPreferenceManager;

/**
 * Static reads of the app's settings for code that holds only a context.
 */
public final class AppPreferences {

    private AppPreferences() {
    }

    /**
     * The analytics setting, as the settings manager applies it.
     */
    public static boolean isAnalyticsEnabled(Context context) {
        // A new manager is built for each read, so nothing is cached between calls.
        return new SettingsPreferenceManager(context).isAnalyticsEnabled();
    }
}
