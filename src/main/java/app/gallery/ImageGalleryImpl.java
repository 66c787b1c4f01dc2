/*
 * Keeps a LiveData list of images current by reloading it on a background thread whenever the
 * observed content changes. The constructor seeds an empty list. If image permission is granted,
 * it then loads once and registers a ContentObserver whose callbacks all call refresh. On Android
 * Q and above a refresh combines the trashed images returned by the FileAccessor with the files in
 * the recycle directory from DirectoryConfig; below Q it lists only those files.
 */
package app.gallery;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import audio.AudioNavigator;
import app.core.CrashReporter;
import app.core.Logger;
import app.io.FileUtils;
import app.metadata.AVInfoProvider;
import app.metadata.MediaSource;

import com.core.media.image.info.ImageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import media.query.DocumentAccessor;
import media.query.FileAccessor;
import media.query.ImageCursor;

import rating.DirectoryConfig;

public class ImageGalleryImpl implements ImageGallery {
    public final Context context;
    public final DocumentAccessor loader;
    public final FileAccessor source;
    public final MediaSource listener;
    public final AVInfoProvider cache;
    public final AudioNavigator permissions;
    public final MutableLiveData images = new MutableLiveData();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Shared entry point for every observer callback; it only calls refresh on the given instance.
     */
    public static void onGalleryChanged(ImageGalleryImpl queue){
        queue.refresh();
    }
    public static List listImages(Context context) {
        return loadImages(context);
    }
    public static List loadImages(Context context) {
        // listFiles returns null when the path is missing, is not a directory or cannot be listed,
        // and the result is then an empty list.
        File[] files = new File(DirectoryConfig.getInstance().getRecycleDirPath()).listFiles();
        List<ImageInfo> result = new LinkedList<>();
        if (files != null) {
            if (files.length > 0) {
                for (File file : files) {
                    // Null entries and any file whose name contains .nomedia are skipped. Every
                    // other file becomes an ImageInfo with its path, a URI from FileUtils, its
                    // name and its size.
                    if (file != null && !file.getName().contains(".nomedia")) {
                        ImageInfo image = new ImageInfo.Builder()
                                .withFilePath(file)
                                .withUri(FileUtils.getFileUri(context, file.getAbsolutePath()))
                                .withName(file.getName())
                                .withFileSize(file.length()).build();
                        result.add(image);
                    }
                }
            }
        }
        return result;
    }
    public ImageGalleryImpl(Context context,
                            DocumentAccessor loader,
                            FileAccessor source,
                            AudioNavigator permissions,
                            AVInfoProvider cache,
                            MediaSource listener) {
        this.context = context;
        this.loader = loader;
        this.source = source;
        this.permissions = permissions;
        this.cache = cache;
        this.listener = listener;
        // setValue must run on the main thread, so this constructor must too. The refresh tasks
        // use postValue instead because they run on the executor.
        images.setValue(new ArrayList<>());
        registerObserver();
    }
    @Override
    public LiveData getImages() {
        return images;
    }
    public final void registerObserver() {
        // Without image permission nothing is loaded and no observer is registered, so the list
        // stays empty unless refresh is called directly.
        if (permissions.isImagePermissionGranted()) {
            refresh();
            // The observer watches the content URI and its descendants, and its Handler delivers
            // changes on the main looper.
            context.getContentResolver().registerContentObserver(source.getContentUri(), true,
                    new ContentObserver(new Handler(Looper.getMainLooper())) {
                        @Override
                        public void onChange(boolean selfChange) {
                            ImageGalleryImpl.onGalleryChanged(ImageGalleryImpl.this);
                        }
                        @Override
                        public void onChange(boolean selfChange, Uri uri) {
                            ImageGalleryImpl.onGalleryChanged(ImageGalleryImpl.this);
                        }
                        @Override
                        public void onChange(boolean selfChange, Uri uri, int flags) {
                            ImageGalleryImpl.onGalleryChanged(ImageGalleryImpl.this);
                        }
                        @Override
                        public void onChange(boolean selfChange, Collection uris, int flags) {
                            ImageGalleryImpl.onGalleryChanged(ImageGalleryImpl.this);
                        }
                    });
        }
    }
    public final void refresh() {
        // All refreshes share one single-thread executor, so they run in order and the latest
        // result is delivered last.
        // The trash query is used only on Q (API 29) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            executor.submit(new TrashRefreshTask(context, source, loader, listener, images));
        } else {
            executor.submit(new GalleryRefreshTask(context, listener, images));
        }
    }

    public static class TrashRefreshTask implements Runnable {
        public final Context context;
        public final MediaSource loader;
        public final DocumentAccessor mapper;
        public final MutableLiveData result;
        public final FileAccessor source;
        /**
         * refresh passes the gallery's DocumentAccessor as mapper and its MediaSource as loader,
         * so the names differ from the gallery's fields.
         */
        public TrashRefreshTask(Context context, FileAccessor source, DocumentAccessor mapper, MediaSource loader, MutableLiveData result) {
            this.context = context;
            this.source = source;
            this.mapper = mapper;
            this.result = result;
            this.loader = loader;
        }
        @Override
        public void run() {
            ImageCursor cursor = source.queryTrashed();
            List<ImageInfo> result = new LinkedList<>();
            if(cursor != null) {
                // A row that fails to read is logged, reported and skipped, and the loop continues
                // with the next row.
                for (int x = 0; x < cursor.getCount(); x++) {
                    try {
                        cursor.moveToPosition(x);
                        result.add((ImageInfo) mapper.readInfo(cursor));
                    } catch(Throwable e) {
                        Logger.logError("TrashImageGalleryImpl", "TrashGalleryRefreshTaskV29.run: cursor problem " + e);
                        CrashReporter.reportException(e);
                    }
                }
                cursor.close();
            } else {
                Logger.logError("TrashImageGalleryImpl", "TrashGalleryRefreshTaskV29.run: trash cursor is null!");
            }
            // Recycle-directory files are appended after the trashed rows, so a null cursor still
            // yields the file list.
            result.addAll(ImageGalleryImpl.listImages(context));
            // postValue hands the list to the main thread; if several refreshes post before it
            // runs, only the last list is delivered.
            this.result.postValue(result);
        }
    }


    public static class GalleryRefreshTask implements Runnable {
        public final Context context;
        public final MutableLiveData result;
        public final MediaSource loader;
        public GalleryRefreshTask(Context context, MediaSource loader, MutableLiveData result) {
            this.context = context;
            this.loader = loader;
            this.result = result;
        }
        @Override
        public void run() {
            // Below Q the gallery shows only the recycle-directory files.
            List<ImageInfo> result = listImages(context);
            this.result.postValue(result);
        }
    }
}
