/*
 * Keeps the current version numbers of the online songs, fonts and stickers databases. init
 * schedules one background pass that reads each version from AppSettings. A positive value that
 * differs from the cached field is saved to private shared preferences. A negative one is replaced
 * by the value saved earlier, and the result is cached in the matching field for the getters.
 * Until that pass finishes, the getters return the initial -1.
 */
package onlinedb;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;

import app.core.CrashReporter;
import app.core.Logger;

import rating.AppSettings;

public class OnlineDbVersionManager implements OnlineDbVersions {

    public final Context context;
    public final AppSettings remoteVersions;
    public final ExecutorService executor;

    /**
     * A value of -1 means unknown: before the refresh runs, or when neither the remote value nor
     * the saved one is usable.
     */
    public int fontsDbVersion = -1;
    public int songsDbVersion = -1;
    public int stickersDbVersion = -1;

    public OnlineDbVersionManager(
            Context context,
            AppSettings remoteVersions,
            ExecutorService executor) {
        this.context = context;
        this.remoteVersions = remoteVersions;
        this.executor = executor;
    }

    @Override
    public int getSongsDbVersion() {
        return songsDbVersion;
    }

    @Override
    public int getStickersDbVersion() {
        return stickersDbVersion;
    }

    @Override
    public int getFontsDbVersion() {
        return fontsDbVersion;
    }

    /**
     * The remote value leads to one of three outcomes. A positive value that differs from the
     * field is persisted: remote 7 with field -1 saves 7. A negative value falls back to the saved
     * preference. Zero, or a value equal to the field, is kept as read without touching
     * preferences.
     */
    public final void readFontsDbVersion() {
        // read version from Cloud
        int fontsDbVersion = remoteVersions.getQuality();
        final String defPreferenceName = "com.alvovan.online_db_info";
        if (fontsDbVersion > 0
                && fontsDbVersion != this.fontsDbVersion) {
            //read successfully and different from what we previously had
            Logger.debug( "FirebaseManager.readOnlineFontsDbVersion, successfully read version as: " + fontsDbVersion);
            try {
                // apply writes asynchronously, so a failure there is not seen by this catch; only
                // errors in opening the preferences are reported.
                SharedPreferences.Editor editor = context.getSharedPreferences(defPreferenceName, Context.MODE_PRIVATE).edit();
                editor.putInt("onlineFontsDbVersion", fontsDbVersion);
                editor.apply();
            } catch (Throwable t) {
                CrashReporter.reportException(t);
            }
        } else if (fontsDbVersion < 0) {
            // we could not read online font DB version then read local value
            try {
                SharedPreferences prefs = context.getSharedPreferences(defPreferenceName, Context.MODE_PRIVATE);
                // A missing key yields -1, so the field stays unknown when nothing was ever saved.
                fontsDbVersion = prefs.getInt("onlineFontsDbVersion", -1);
                Logger.debug("FirebaseManager.readOnlineFontsDbVersion, read value from local db as: " + fontsDbVersion);
            } catch (Throwable t) {
                CrashReporter.reportException(t);
            }
        }
        // The field is set in every case; a remote 0 replaces any earlier value with 0.
        this.fontsDbVersion = fontsDbVersion;
    }

    /**
     * Same three cases as readFontsDbVersion, with getPreviewWidth as the remote source and the
     * songs preference key.
     */
    public final void readSongsDbVersion() {
        // read version from Cloud
        int songsDbVersion = remoteVersions.getPreviewWidth();
        final String defPreferenceName = "com.alvovan.online_db_info";
        if (songsDbVersion > 0
                && songsDbVersion != this.songsDbVersion) {
            //read successfully and different from what we previously had
            Logger.debug("FirebaseManager.readOnlineSongsDbVersion, successfully read version as: " + songsDbVersion);
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences(defPreferenceName, Context.MODE_PRIVATE).edit();
                editor.putInt("onlineSongsDbVersion", songsDbVersion);
                editor.apply();
            } catch (Throwable t) {
                CrashReporter.reportException(t);
            }
        } else if (songsDbVersion < 0) {
            // we could not read online song DB version then read local value
            try {
                SharedPreferences prefs = context.getSharedPreferences(defPreferenceName, Context.MODE_PRIVATE);
                songsDbVersion = prefs.getInt("onlineSongsDbVersion", -1);
                Logger.debug("FirebaseManager.readOnlineSongsDbVersion, read value from local db as: " + songsDbVersion);
            } catch (Throwable t) {
                CrashReporter.reportException(t);
            }
        }
        this.songsDbVersion = songsDbVersion;
    }

    /**
     * Same three cases as readFontsDbVersion, with getPreviewHeight as the remote source and its
     * own preference key.
     */
    public final void readStickersDbVersion() {
        // read version from Cloud
        int stickersDbVersion = remoteVersions.getPreviewHeight();
        final String defPreferenceName = "com.alvovan.online_db_info";
        if (stickersDbVersion > 0
                && stickersDbVersion != this.stickersDbVersion) {
            //read successfully and different from what we previously had
            Logger.debug("FirebaseManager.readPririNexDbVersion, successfully read version as: " + stickersDbVersion);
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences(defPreferenceName, Context.MODE_PRIVATE).edit();
                editor.putInt("pririNexDbVersion", stickersDbVersion);
                editor.apply();
            } catch (Throwable t) {
                CrashReporter.reportException(t);
            }
        } else if (stickersDbVersion < 0) {
            // we could not read online DB version then read local value
            try {
                SharedPreferences prefs = context.getSharedPreferences(defPreferenceName, Context.MODE_PRIVATE);
                stickersDbVersion = prefs.getInt("pririNexDbVersion", -1);
                Logger.debug("FirebaseManager.readPririNexDbVersion, read value from local db as: " + stickersDbVersion);
            } catch (Throwable t) {
                CrashReporter.reportException(t);
            }
        }
        this.stickersDbVersion = stickersDbVersion;
    }

    /**
     * Returns at once; the versions are filled in later on the executor's thread.
     */
    @Override
    public void init() {
        // read the versions off the calling thread
        executor.execute(this::refreshVersions);
    }

    /**
     * Reads songs, fonts, then stickers; each read handles its own preference errors, so one
     * failing write or read does not skip the others.
     */
    private void refreshVersions() {
        readSongsDbVersion();
        readFontsDbVersion();
        readStickersDbVersion();
    }
}
