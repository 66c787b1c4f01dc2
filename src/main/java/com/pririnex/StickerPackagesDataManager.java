/*
 * Keeps the sticker package list in a JSON cache file parsed with Gson, and refreshes it when the
 * stored version differs from the one OnlineDbVersions reports. loadStickerPackages must run
 * first, because it sets the cache file that the other steps read. It then reports success from
 * memory, rereads the file, or deletes the file and starts a transfer. When the transfer
 * completes, the TransferCallback methods reparse the file and notify the single registered
 * DataManagerListener. Each valid parse also starts Firebase Storage downloads for any package
 * thumbnail PNG missing from the stickers directory, and reports each finished image by its list
 * position.
 */
package com.pririnex;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.pririnex.models.PririNexDataSet;
import com.pririnex.models.StickerPackageInfo;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.List;

import app.core.CrashReporter;
import app.core.Logger;
import app.transfer.FileTransfer;
import app.transfer.TransferCallback;
import app.transfer.TransferFactory;

import rating.DirectoryConfig;

import onlinedb.DbFileNames;
import onlinedb.OnlineDbVersions;

public class StickerPackagesDataManager implements StickerPackagesManager, TransferCallback {

    // File names of outdated caches that are deleted on load
    private static final String[] LEGACY_FILE_NAMES = {};

    private final DbFileNames config;
    private final OnlineDbVersions versionProvider;
    private final TransferFactory downloader;
    private Context appContext = null;

    private File cacheFile;
    /**
     * Parsed cache contents; null until a valid file has been read, and set back to null whenever
     * the file proves invalid or outdated.
     */
    private PririNexDataSet dataSet = null;

    public StickerPackagesDataManager(OnlineDbVersions dbVersions, TransferFactory downloader, DbFileNames config) {
        this.versionProvider = dbVersions;
        this.downloader = downloader;
        this.config = config;
    }

    /**
     * Loads sticker packages information from the cache or downloads it when the cache is outdated
     */
    @Override
    public void loadStickerPackages(Context context) {
        appContext = context.getApplicationContext();
        cacheFile = new File(DirectoryConfig.getInstance().getFirebaseCacheDir(), config.getStickersDbFileName());

        // A data set already in memory with the current version needs neither a disk read nor a
        // network transfer.
        if (isCacheUpToDate()) {
            notifySuccess();
            return;
        }

        cleanupOldFiles();

        // Leaves dataSet null if the file is missing, empty or invalid, so the check below fails
        // and a download follows.
        readFromCache();

        if (isCacheUpToDate()) {
            notifySuccess();
        } else {
            // The outdated file is removed before the transfer writes a fresh copy to the same
            // path.
            if (cacheFile.exists()) {
                cacheFile.delete();
                dataSet = null;
            }

            // Asynchronous: the listener hears the result later through onSuccess or onFailure,
            // not from this call.
            downloadDatabase(context, cacheFile);
        }
    }

    @Override
    public StickerPackageInfo getPackageInfo(int position) {
        List<StickerPackageInfo> packages = getStickerPackages();
        if (packages == null) {
            return null;
        }

        // There is no bounds check, so a position outside the list throws
        // IndexOutOfBoundsException.
        return packages.get(position);
    }

    @Override
    public List<StickerPackageInfo> getStickerPackages() {
        return (dataSet != null) ? dataSet.getStickerPackageInfoList() : null;
    }


    /**
     * Only one listener is kept; registering again replaces the previous one, and null silences
     * all notifications.
     */
    private DataManagerListener listener = null;

    @Override
    public void registerListener(DataManagerListener listener) {
        this.listener = listener;
    }


    private void cleanupOldFiles() {
        try {
            for (String name : LEGACY_FILE_NAMES) {
                File f = new File(DirectoryConfig.getInstance().getFirebaseCacheDir(), name);
                if (f.exists()) {
                    f.delete();
                    Logger.debug("StickerPackagesDataManager.cleanupOldFiles, deleted file: " + name);
                }
            }
        } catch (Throwable t) {
            CrashReporter.reportException(t);
        }
    }

    private void downloadDatabase(Context context, File destination) {
        // The remote path joins the stickers directory name and the DB file name with a slash; a
        // directory stickers and a file db.json give stickers/db.json.
        final String path = config.getStickersDirName() + "/" + config.getStickersDbFileName();
        final FileTransfer downloader = this.downloader.create(context);
        // This manager receives the transfer's progress, success and failure callbacks.
        downloader.setCallback(this);
        downloader.copy(new File(path), destination);
    }


    private boolean isCacheUpToDate() {
        if (dataSet == null) {
            return false;
        }

        List<StickerPackageInfo> packageInfos = dataSet.getStickerPackageInfoList();
        if (packageInfos == null || packageInfos.isEmpty()) {
            return false;
        }

        int version = versionProvider.getStickersDbVersion();
        // Only an exact version match counts as current, so any higher or lower server version
        // triggers a reload.
        boolean isCacheUpToDate = (dataSet.getDbVersion() == version);
        return isCacheUpToDate;
    }

    /**
     * Same non-empty rule as isCacheUpToDate but with no version comparison, so a parsed file
     * whose version differs still passes here.
     */
    private boolean isValidDataSet(PririNexDataSet set) {
        if (set == null) {
            return false;
        }

        List<StickerPackageInfo> packageInfos = set.getStickerPackageInfoList();
        if (packageInfos == null || packageInfos.isEmpty()) {
            return false;
        }

        return true;
    }

    private void readFromCache() {
        if (!cacheFile.exists()) {
            return;
        }

        try {
            Reader reader = new FileReader(cacheFile);

            Gson gson = new Gson();
            // For an empty file Gson returns null, and the validity check below rejects that.
            dataSet = gson.fromJson(reader, PririNexDataSet.class);

            reader.close();

            if (dataSet != null) {
                Logger.debug("StickerPackagesDataManager.readFromCache, cache db version: " + dataSet.getDbVersion());
            }

            // An invalid file is deleted so that the next load downloads a new copy instead of
            // rereading the bad one.
            if (!isValidDataSet(dataSet)) {
                Logger.error("OnlineStickerDataManager.readFromCache, read cache data is invalid!");
                cacheFile.delete();
                dataSet = null;

                CrashReporter.reportException(new Exception("Invalid cache!"));
            } else {
                Logger.debug("OnlineStickerDataManager.readFromCache, cache is valid");
                // Runs after both a startup cache read and a finished transfer, so missing
                // thumbnails are checked each time the list is parsed.
                downloadMissingImages();
            }
        } catch (Throwable t) {
            // A parse or IO failure is only logged; dataSet keeps its earlier value, and the
            // callers decide what to do through isCacheUpToDate or isValidDataSet.
            Logger.error("OnlineStickerDataManager.readFromCache, exception: " + t);
        }
    }

    private void notifySuccess() {
        if (listener != null) {
            listener.onLoadSuccess();
        }
    }

    private void notifyFailure() {
        if (listener != null) {
            listener.onLoadFailed();
        }
    }


    private void downloadMissingImages() {
        List<StickerPackageInfo> infos = dataSet.getStickerPackageInfoList();

        for (int position = 0; position < infos.size(); position++) {
            StickerPackageInfo packageInfo = infos.get(position);

            // Must match the adapter's thumbnail path so that a downloaded image is found when
            // rows are bound.
            File localFile = new File(DirectoryConfig.getInstance().getStickersDir(), packageInfo.getPackageName().toLowerCase() + ".png");

            if (!localFile.exists()) {
                // The list index is passed along so that the listener can refresh just that row.
                downloadPackageImage(packageInfo, position);
            }
        }
    }


    private void downloadPackageImage(final StickerPackageInfo packageInfo, final int position) {
        String packagePath = packageInfo.getPackageImageStoragePath();

        FirebaseStorage storage = FirebaseStorage.getInstance();
        // The package's storage path is resolved from the root of the default storage bucket.
        StorageReference photosReference = storage.getReference().child(packagePath);

        File localFile = new File(DirectoryConfig.getInstance().getStickersDir(), packageInfo.getPackageName().toLowerCase() + ".png");

        // One download starts per missing image, and they run at the same time. Each success is
        // reported on its own, while any single failure reports a load failure for the whole data
        // set.
        photosReference.getFile(localFile)
                .addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                        Logger.debug("StickerPackagesDataManager.downloadStickerPackagesDb, onSuccess");

                        if (listener != null) {
                            listener.onPackageImageDownloaded(packageInfo, position);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        Logger.error("StickerPackagesDataManager.onFailure: " + exception);
                        CrashReporter.reportException(exception);
                        notifyFailure();
                    }
                });

    }


    //
    // TransferCallback
    //

    @Override
    public void onProgress(float value) {
    }

    @Override
    public void onSuccess() {
        Logger.debug("StickerPackagesDataManager.downloadStickerPackagesDb, onSuccess");

        // The transfer wrote to cacheFile, so parsing that file again fills dataSet.
        readFromCache();

        // Unlike loadStickerPackages, this accepts the data without comparing its version.
        if (isValidDataSet(dataSet)) {
            notifySuccess();
        } else {
            notifyFailure();
            Logger.debug("StickerPackagesDataManager.downloadStickerPackagesDb, onSuccess - failed to read from cache");
        }

    }

    @Override
    public void onFailure(Exception e) {
        Logger.error("StickerPackagesDataManager.onFailure: " + e.toString());
        CrashReporter.reportException(e);
        notifyFailure();
    }

    public interface DataManagerListener {
        void onLoadSuccess();

        void onLoadFailed();

        void onPackageImageDownloaded(StickerPackageInfo packageInfo, int position);
    }

}
