package com.peldalio;

import android.content.Context;
import android.content.SharedPreferences;

import com.core.app.ApplicationConfig;
import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import app.core.CrashReporter;
import app.core.Logger;
import onlinedb.DbFileNames;
import onlinedb.OnlineDbVersions;
import rating.DirectoryConfig;

/**
 * Keeps the online font list, read as JSON ({"dbVersion": n, "fonts": [...]}) from a cache file that
 * is downloaded again from the fonts folder of the storage when its version differs from the one
 * OnlineDbVersions reports. Listeners hear when the list has been (re)loaded.
 */
public class PeldaLioManager {

    /**
     * Told when the font list has been read, or when reading it failed.
     */
    public interface FontListListener {
        void onFontListUpdated();
    }

    /**
     * In this preferences file, the keys are font file names and the values are language ids.
     */
    private static final String PREFS_NAME = "com.alvovan.online_fonts";

    private final OnlineDbVersions versionProvider;
    private final ApplicationConfig appConfig;
    /**
     * addListener skips duplicates, so each listener is told once per update.
     */
    private final List<FontListListener> listeners = new ArrayList<>();
    private FontDataSet dataSet = null;

    public PeldaLioManager(OnlineDbVersions versionProvider, ApplicationConfig appConfig) {
        this.versionProvider = versionProvider;
        this.appConfig = appConfig;
    }

    public void addListener(FontListListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(FontListListener listener) {
        listeners.remove(listener);
    }

    /**
     * Reads the cached list; when it is missing or of another version, downloads it first. The
     * listeners are told in either case.
     */
    public void initialize(Context context) {
        // The download callbacks may run after the calling activity is gone, so only the
        // application context is kept.
        final Context appContext = context.getApplicationContext();
        DbFileNames names = appConfig.getFirebaseConfig();
        final File cacheFile = new File(DirectoryConfig.getInstance().getFirebaseCacheDir(), names.getFontsDbFileName());

        // A stale cache still fills dataSet, so the getters return its fonts until the download
        // has replaced them.
        readFromCache(appContext, cacheFile);
        // The cache is used only when its version equals the reported one. For example, cache 3
        // and reported 4 means a new download.
        if (dataSet != null && dataSet.dbVersion == versionProvider.getFontsDbVersion()) {
            notifyListeners();
            return;
        }

        FirebaseStorage.getInstance().getReference()
                .child(names.getFontsDirName() + "/" + names.getFontsDbFileName())
                .getFile(cacheFile)
                .addOnSuccessListener(snapshot -> {
                    // If the downloaded file is invalid, readFromCache deletes it and leaves
                    // dataSet unchanged (stale or null). The listeners are told either way.
                    readFromCache(appContext, cacheFile);
                    notifyListeners();
                })
                .addOnFailureListener(e -> {
                    Logger.error("PeldaLioManager.initialize, download failed: " + e);
                    CrashReporter.reportException(e);
                    // Listeners are told on failure too, so they can end their loading state.
                    // dataSet then holds whatever the cache gave, possibly null.
                    notifyListeners();
                });
    }

    /**
     * The fonts that support the language; an empty or null language gives all fonts. Null until
     * the list has been read.
     */
    public List getFontsForLanguage(String language) {
        if (dataSet == null || dataSet.fonts == null) {
            return null;
        }
        List<PeldaLioInfo> result = new ArrayList<>();
        for (PeldaLioInfo font : dataSet.fonts) {
            String supported = font.getSupportedLanguages();
            // A font with no supported languages appears only for the empty or null filter.
            if (language == null || language.isEmpty() || (supported != null && supported.contains(language))) {
                result.add(font);
            }
        }
        return result;
    }

    /**
     * The listed fonts whose file is in the fonts folder.
     */
    public List getDownloadedFonts() {
        List<PeldaLioInfo> result = new ArrayList<>();
        if (dataSet != null && dataSet.fonts != null) {
            for (PeldaLioInfo font : dataSet.fonts) {
                if (font.isDownloaded()) {
                    result.add(font);
                }
            }
        }
        return result;
    }

    /**
     * Remembers the language the font was picked in, so its preview shows that language.
     */
    public void savePreferredLanguage(Context context, PeldaLioInfo font, String language) {
        // The "all languages" filter is empty, so picking a font there keeps its earlier
        // preference.
        if (language == null || language.isEmpty()) {
            return;
        }
        font.setPrefferedLanguage(language);
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(font.getFontFileName(), language).apply();
    }

    private void readFromCache(Context context, File cacheFile) {
        if (!cacheFile.exists()) {
            return;
        }
        try (Reader reader = new FileReader(cacheFile)) {
            FontDataSet read = new Gson().fromJson(reader, FontDataSet.class);
            // Gson gives null for an empty file. A list without fonts counts as invalid as well.
            // Deleting the file makes the next initialize download it again.
            if (read == null || read.fonts == null || read.fonts.isEmpty()) {
                Logger.error("PeldaLioManager.readFromCache, cache is invalid");
                cacheFile.delete();
                return;
            }
            // A freshly parsed list has no preferences, so the saved ones are applied on every
            // read.
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            for (PeldaLioInfo font : read.fonts) {
                font.setPrefferedLanguage(prefs.getString(font.getFontFileName(), null));
            }
            // dataSet is assigned last, so a failure partway through keeps the previous data set.
            dataSet = read;
        } catch (Throwable t) {
            Logger.error("PeldaLioManager.readFromCache, exception: " + t);
            cacheFile.delete();
        }
    }

    private void notifyListeners() {
        // The loop runs over a copy, so a listener may remove itself during its callback.
        for (FontListListener listener : new ArrayList<>(listeners)) {
            listener.onFontListUpdated();
        }
    }

    /** The JSON form of the font list. */
    static class FontDataSet {
        /**
         * This is 0 when the JSON has no version.
         */
        int dbVersion;
        List<PeldaLioInfo> fonts;
    }
}
