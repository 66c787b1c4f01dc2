/*
 * Keeps the online song catalogue in memory and backs it with a JSON cache file, refreshing it
 * from Firebase Storage when the cached database version differs from the one versionProvider
 * reports. reload drives the flow: it first compares songListData with the server version, then
 * parses the cache file, and only if that still does not match deletes the cache and downloads a
 * new copy into cacheFile. The result reaches the single registered SongDataListener through
 * onLoaded or onFailed, so the listener should be added before reload is called. getItems and
 * filterItems read the same songListData and return null until a load has filled it.
 */
package com.evmera;

import android.content.Context;

import androidx.annotation.NonNull;

import app.core.CrashReporter;
import app.core.Logger;
import com.evmera.models.OnlineSongListData;
import com.evmera.models.SongCategory;
import com.core.app.ApplicationConfig;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import rating.DirectoryConfig;
import onlinedb.DbFileNames;
import onlinedb.OnlineDbVersions;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.List;

/**
 * Loads the online songs database from the local cache file or downloads it from Firebase Storage.
 */
public class OnlineSongDataManager implements FolderSource
{
    public static final OnlineSongDataManager EMPTY_INSTANCE = null;

    /* *
     * Used for deleting old online songs database file name
     * */
    public final static String [] LEGACY_FILE_NAMES = new String[] {".songdb.json"};

    /**
     * Receives the result of reload or of the download it starts; only the listener most recently
     * passed to addListener is called.
     */
    public interface SongDataListener
    {
        void onLoaded();
        void onFailed();
    }

    private final OnlineDbVersions             versionProvider;
    private final ApplicationConfig            appConfig;
    /**
     * A fixed location inside the Firebase cache directory; the download writes here and
     * readFromCache parses it, so both work on the same file.
     */
    private final File                         cacheFile;

    private       Context                      appContext = null;
    /**
     * The parsed catalogue shared by all methods; null means nothing valid is loaded, and
     * readFromCache or reload reset it to null when the cache is rejected.
     */
    private       OnlineSongListData           songListData = null;
    private       SongDataListener             listener = null;


    public OnlineSongDataManager(OnlineDbVersions versionProvider,
            ApplicationConfig appConfig)
    {
        this.versionProvider = versionProvider;
        this.appConfig = appConfig;
        cacheFile = new File(DirectoryConfig.getInstance().getFirebaseCacheDir(),
                             ".songs_db_01.json");
    }

    /**
     * Replaces any earlier listener rather than adding a second one.
     */
    @Override
    public void addListener(SongDataListener listener)
    {
        this.listener = listener;
    }

    @Override
    public List getItems()
    {
        // Returns the category list of the loaded data, or null before a successful load.
        return songListData != null ? songListData.getSongCategoryList() : null;
    }

    @Override
    public List filterItems(String filterKey)
    {
        // Delegates to OnlineSongListData, which builds the song list for filterKey once and
        // returns the same cached list on later calls.
        return songListData != null ? songListData.getOnlineSongListForCategory(filterKey) :
               null;
    }

    @Override
    public void reload(Context context)
    {
        appContext = context.getApplicationContext();

        // The first check avoids touching the disk when data already in memory matches the server
        // version, e.g. a loaded dbVersion of 7 against a server version of 7.
        if (isCacheUpToDate())
            notifyLoaded();
        else
        {
            cleanupOldFiles();
            // readFromCache deletes an invalid file itself, so after this call the file can only
            // remain if it held valid data of another version or if reading threw.
            readFromCache();

            if (isCacheUpToDate())
                notifyLoaded();
            else
            {
                // The cache is stale here, e.g. dbVersion 6 on disk against 7 on the server, so it
                // is removed and the in-memory copy dropped before the download replaces it.
                if (cacheFile.exists())
                {
                    cacheFile.delete();
                    songListData = null;
                }

                downloadSongsDb(context);
            }
        }
    }

    /**
     * Removes files left under earlier cache names; any error is reported and swallowed so that
     * reload continues.
     */
    private void cleanupOldFiles()
    {
        try
        {
            for (String name : LEGACY_FILE_NAMES)
            {
                File file = new File(DirectoryConfig.getInstance().getFirebaseCacheDir(),
                                     name);

                if (file.exists())
                {
                    file.delete();

                    Logger.debug("_ONLINE_MUSIC_ OnlineSongDataManager.cleanupOldFiles, deleted file: " +
                                 name);
                }
            }
        }
        catch (Throwable e)
        {
            CrashReporter.reportException(e);
        }
    }

    private void downloadSongsDb(Context context)
    {
        Logger.debug("_ONLINE_MUSIC_ OnlineSongDataManager.downloadSongsDb");

        // Create a storage reference from our app
        FirebaseStorage storage = FirebaseStorage.getInstance();
        StorageReference storageRef = storage.getReference();

        final DbFileNames dbFileNames = appConfig.getFirebaseConfig();

        // The storage path is the directory name and the file name joined by a slash, e.g. "songs"
        // and "db.json" give "songs/db.json".
        final String storagePath = dbFileNames.getOnlineSongsDirName() + "/" +
                                   dbFileNames.getSongsDbFileName();

        StorageReference islandRef = storageRef.child(storagePath);

        // Start downloading file to the specified path
        islandRef.getFile(cacheFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>()
        {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot)
            {
                Logger.debug("_ONLINE_MUSIC_ OnlineSongDataManager.downloadSongsDb, onSuccess: " +
                             cacheFile);

                // After a download only validity is checked, not the version, so a served file
                // with any positive version is accepted and reported as loaded.
                readFromCache();

                if (!isValidSongData(songListData))
                {
                    notifyFailed();

                    Logger.debug(
                            "_ONLINE_MUSIC_ OnlineSongDataManager.downloadSongsDb, onSuccess - failed to read from cache");
                }
                else
                    notifyLoaded();
            }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e)
            {
                Logger.error("_ONLINE_MUSIC_ OnlineSongDataManager.onFailure: " + e);
                Logger.error("_ONLINE_MUSIC_ Failed to download file, storage path: " + storagePath);

                CrashReporter.reportException(e);

                // songListData is not touched on failure; only the listener is told.
                notifyFailed();
            }
        });
    }

    private boolean isValidSongData(OnlineSongListData songData)
    {
        // Rejects null data, a dbVersion of zero or below, missing or empty song and category
        // lists, and any category that is null or has no name; a JSON file without a dbVersion
        // field parses to 0 and fails here.
        if (songData == null ||
            songData.getDbVersion() <= 0 ||
            songData.getOnlineSongList() == null ||
            songData.getOnlineSongList().isEmpty() ||
            songData.getSongCategoryList() == null ||
            songData.getSongCategoryList().isEmpty())
        {
            return false;
        }

        for (SongCategory cat : songData.getSongCategoryList())
            if (cat == null || cat.getCategory() == null)
                return false;

        return true;
    }

    private void notifyFailed()
    {
        // Both notify methods do nothing when no listener has been added.
        if (listener != null)
            listener.onFailed();
    }

    private void notifyLoaded()
    {
        if (listener != null)
            listener.onLoaded();
    }

    private void readFromCache()
    {
        // Does nothing when the file is missing, leaving songListData as it was; a parse or I/O
        // error is only logged, and songListData then keeps its previous value because the
        // assignment never ran.
        if (cacheFile.exists())
        {
            try
            {
                Logger.debug(
                        "_ONLINE_MUSIC_ OnlineSongDataManager.readFromCache, reading from cache file " +
                        cacheFile.getAbsolutePath());

                Reader reader = new FileReader(cacheFile);
                Gson gson = new Gson();

                songListData = gson.fromJson(reader, OnlineSongListData.class);

                reader.close();

                if (songListData != null)
                    Logger.debug(
                            "_ONLINE_MUSIC_ OnlineSongDataManager.readFromCache, cache db version: " +
                            songListData.getDbVersion());

                // Invalid content is deleted at once so that the next reload downloads instead of
                // parsing the same file again.
                if (!isValidSongData(songListData))
                {
                    Logger.error(
                            "_ONLINE_MUSIC_ OnlineSongDataManager.readFromCache, read cache data is invalid!");

                    cacheFile.delete();
                    songListData = null;

                    CrashReporter.reportException(new Exception("Invalid cache!"));
                }
                else
                    Logger.debug(
                            "_ONLINE_MUSIC_ OnlineSongDataManager.readFromCache, cache is valid");
            }
            catch (Throwable e)
            {
                Logger.error("OnlineSongDataManager.readFromCache, exception: " + e);
            }
        }
    }

    private boolean isCacheUpToDate()
    {
        // Unlike isValidSongData this does not inspect categories or require a positive version;
        // it demands non-empty lists and an exact version match, so a cache newer than the server,
        // e.g. 8 against 7, also counts as out of date.
        if (songListData == null || songListData.getOnlineSongList() == null ||
            songListData.getOnlineSongList().isEmpty() ||
            songListData.getSongCategoryList() == null ||
            songListData.getSongCategoryList().isEmpty())
        {
            return false;
        }

        int dbVersionFromServer = versionProvider.getSongsDbVersion();

        return songListData.getDbVersion() == dbVersionFromServer;
    }

}
