/*
 * Loads duration and mime type for audio, addressed by file path or content Uri, through
 * MediaMetadataRetriever. loadByPath and loadByUri first look in one shared LRU cache; on a hit
 * they return an already completed future, and on a miss they queue readPath or readUri on a
 * background thread. Each read extracts the metadata, stores it in the cache and becomes the
 * future's result, or null when the retriever fails.
 */
package app.audio;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.core.CrashReporter;
import app.core.Logger;

public class AudioMetaDataReader implements AudioMetaLoader {

    /**
     * Holds up to 256 entries keyed by the hashCode of the path string or of uri.toString(), so a
     * path and a Uri with equal text share one entry.
     */
    public final LruCache<Integer, AudioMetaData> cache;

    public final Context context;

    public final ExecutorService executor;

    public AudioMetaDataReader(Context context) {
        cache = new LruCache<>(256);
        this.context = context;
        // A single thread runs queued reads one at a time, in the order they were submitted.
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Reads meta data for a given media uri and caches it.
     * @return the meta data, or null if reading failed
     */
    @Nullable
    @WorkerThread
    private AudioMetaData readUri(Uri uri) {
        // This retriever is released in finally, as in readPath.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        AudioMetaData data = null;
        try {
            retriever.setDataSource(context, uri);
            data = extractMetadata(retriever);
            // The entry is cached only when setDataSource and extraction both succeed, so a Uri
            // that failed is read again on its next load.
            cacheUri(uri, data);
        } catch (Throwable t) {
            Logger.error("AudioMetaDataReader.readData, mediaUri: " + uri );
            CrashReporter.reportException(t);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                CrashReporter.reportException(e);
            }
        }

        // Null here means the read failed, so callers must handle a null result from the returned
        // Future.
        return data;
    }

    @Nullable
    @WorkerThread
    private AudioMetaData readPath(String filepath) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        AudioMetaData data = null;
        try {
            retriever.setDataSource(filepath);
            data = extractMetadata(retriever);
            cachePath(filepath, data);
        } catch (Throwable t) {
            Logger.error("AudioMetaDataReader.readData, filepath: " + filepath );
            CrashReporter.reportException(t);
        } finally {
            retriever.release();
        }
        return data;
    }

    @Override
    public Future loadByPath(String filepath) {
        AudioMetaData data = getCachedByPath(filepath);
        if (data != null) {
            // sync load
            return CompletableFuture.completedFuture(data);
        }
        // async load
        return executor.submit(() -> readPath(filepath));
    }

    @Override
    public Future loadByUri(Uri mediaUri){
        AudioMetaData data = getCachedByUri(mediaUri);
        if (data != null) {
            // sync load
            return CompletableFuture.completedFuture(data);
        }
        // async load
        return executor.submit(() -> readUri(mediaUri));
    }

    public final void cacheUri(Uri uri, AudioMetaData data) {
        int key = uri.toString().hashCode();
        cache.put(key, data);
    }
    public final void cachePath(String filepath, AudioMetaData data) {
        int key = filepath.hashCode();
        cache.put(key, data);
    }

    public final AudioMetaData extractMetadata(@NonNull MediaMetadataRetriever retriever) {
        // A missing or non-numeric duration becomes Integer.MIN_VALUE, the unknown marker
        // AudioMetaData uses; a missing mime type stays null.
        return new AudioMetaData(
                readIntValue(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION),
                readStringValue(retriever, MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
        );
    }

    @Nullable
    public final AudioMetaData getCachedByUri(Uri uri) {
        int key = uri.toString().hashCode();
        return cache.get(key);
    }

    @Nullable
    public final AudioMetaData getCachedByPath(String filepath) {
        int key = filepath.hashCode();
        return cache.get(key);
    }

    /**
     * The retriever returns metadata as text, so the value is parsed: "215000" gives 215000, null
     * gives Integer.MIN_VALUE, and "abc" also gives Integer.MIN_VALUE after being logged and
     * reported.
     */
    public final int readIntValue(@NonNull MediaMetadataRetriever retriever, int keyCode) {
        String value = retriever.extractMetadata(keyCode);
        if (value != null) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Logger.error("AudioMetaDataReader.readIntValue, keyCode: " + keyCode + " value:" + value );
                CrashReporter.reportException(e);
            }
        }
        return Integer.MIN_VALUE;
    }

    @Nullable
    public final String readStringValue(@NonNull MediaMetadataRetriever retriever, int keyCode) {
        return retriever.extractMetadata(keyCode);
    }
}
