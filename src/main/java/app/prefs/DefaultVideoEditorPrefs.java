/*
 * Stores the video editor's crop-change-aspect-ratio flag in the app's default shared preferences.
 * Each write is logged, and any failure is reported rather than thrown.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.core.CrashReporter;
import app.core.Logger;

public class DefaultVideoEditorPrefs implements VideoEditorPrefs {
    public final Context context;
    public final SharedPreferences preferences;

    public DefaultVideoEditorPrefs(Context context) {
        super();
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void setCropChangeAspectRatio(boolean enabled) {
        Logger.logDebug("DefaultVideoEditorPrefe", "setVideoCropChangeAspectRatioPreference: " + enabled);
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("pref.video_crop_change_aspect_ratio", enabled);
            // apply writes to disk in the background. Any Throwable from the editor goes to the
            // crash reporter and never reaches the caller.
            editor.apply();
        } catch (Throwable e) {
            CrashReporter.reportException(e);
        }
    }

    @Override
    public boolean isCropChangeAspectRatio() {
        // Returns true when the key has never been written.
        return preferences.getBoolean("pref.video_crop_change_aspect_ratio", true);
    }
}
