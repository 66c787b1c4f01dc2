package videoinfo;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.LruCache;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.core.media.video.data.IVideoSource;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoMetaData;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.core.CrashReporter;
import app.core.Logger;

/**
 * Reads a video's metadata with MediaMetadataRetriever on a worker thread, the video side of
 * app.audio.AudioMetaDataReader; results are cached by path or uri.
 */
public class VideoMetadataReader implements MetadataLoader {

    /**
     * Up to 256 entries keyed by path or uri string; past that the least recently used is evicted.
     * LruCache is synchronized, so the worker and callers can share it.
     */
    public final LruCache<String, VideoMetaData> cache = new LruCache<>(256);
    public final Context context;
    /**
     * One worker thread, so reads run one at a time in the order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public VideoMetadataReader(Context context) {
        this.context = context;
    }

    @Override
    public Future loadForPath(String path) {
        VideoMetaData data = cache.get(path);
        if (data != null) {
            // A cache hit returns a completed future without touching the executor.
            return CompletableFuture.completedFuture(data);
        }
        // The cache is checked only here, not again on the worker, so two requests for the same
        // uncached video both read it.
        return executor.submit(() -> read(path, null));
    }

    @Override
    public Future loadForUri(Uri uri) {
        VideoMetaData data = cache.get(uri.toString());
        if (data != null) {
            return CompletableFuture.completedFuture(data);
        }
        return executor.submit(() -> read(null, uri));
    }

    /** By the file path when the info has one, else by its uri. */
    @Override
    public Future loadForInfo(IVideoInfo videoInfo) {
        if (videoInfo.hasFilePath()) {
            // Keyed by absolute path, so this shares cache entries with loadForPath calls that
            // pass the same absolute path.
            return loadForPath(videoInfo.getFilePath().getAbsolutePath());
        }
        return loadForUri(videoInfo.getUri());
    }

    /** Posts the metadata (null when unreadable) once the read ends. */
    @Override
    public LiveData loadForSource(IVideoSource videoSource) {
        MutableLiveData<VideoMetaData> result = new MutableLiveData<>();
        String path = videoSource.hasPath() ? videoSource.getPath() : null;
        // The uri is used only when there is no path, matching the choice read() makes.
        Uri uri = path == null ? videoSource.getUri() : null;
        // Needs a path or a non-null uri; otherwise uri.toString() throws NullPointerException.
        VideoMetaData cached = cache.get(path != null ? path : uri.toString());
        if (cached != null) {
            // postValue delivers later on the main thread, even for a cached value, so getValue
            // right after this is still null.
            result.postValue(cached);
        } else {
            // A failed read posts null, so observers must handle null.
            executor.execute(() -> result.postValue(read(path, uri)));
        }
        return result;
    }

    /**
     * Null when the file can't be read (the error is reported).
     */
    public final VideoMetaData read(String path, Uri uri) {
        // A new retriever per read; the finally block releases it on every path.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path != null) {
                retriever.setDataSource(path);
            } else {
                retriever.setDataSource(context, uri);
            }
            VideoMetaData data = extract(retriever);
            // Only successful reads are cached; a failure returns null and the next request reads
            // again.
            cache.put(path != null ? path : uri.toString(), data);
            return data;
        } catch (Throwable t) {
            Logger.error("VideoMetadataReader.read, " + (path != null ? path : uri));
            CrashReporter.reportException(t);
            return null;
        } finally {
            try {
                // Exceptions from release() are swallowed so they can't replace the value already
                // being returned.
                retriever.release();
            } catch (Throwable ignored) {
            }
        }
    }

    public static VideoMetaData extract(MediaMetadataRetriever retriever) {
        VideoMetaData data = new VideoMetaData();
        // Each numeric field is Integer.MIN_VALUE when its key is absent or unparsable.
        data.setDuration(readInt(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION));
        data.setWidth(readInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        data.setHeight(readInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        data.setRotation(readInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        // Null when the retriever has no mime type.
        data.setMimeType(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE));
        // The retriever reports these flags as the string "yes"; null or any other value gives
        // false.
        data.setHasVideo("yes".equals(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO)));
        data.setHasAudio("yes".equals(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)));
        return data;
    }

    /**
     * Integer.MIN_VALUE (VideoMetaData's "unknown") when the key is missing or not a number.
     */
    public static int readInt(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        if (value == null) {
            return Integer.MIN_VALUE;
        }
        try {
            // Trimmed first: " 1920 " parses to 1920, but "1920.5" throws and gives MIN_VALUE.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }
}
