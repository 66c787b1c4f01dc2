/*
 * Reads the width, height, rotation and MIME type of media through MediaMetadataRetriever, and
 * caches each result by the hash of the path or Uri string. Both readMetaData overloads follow the
 * same path. They check the cache first. On a miss they open a retriever on the source, extract
 * values with extractMetaData, store the result and then release the retriever. Failures are
 * logged and reported rather than thrown, so callers get null when nothing could be read.
 */
package app.metadata;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.util.LruCache;

import app.core.CrashReporter;
import app.core.Logger;

public class MediaSourceImpl implements MediaSource {
    public final Context context;
    /**
     * Holds up to 256 entries, because LruCache counts each entry as one by default, and evicts
     * the least recently used entry first. Keys are String.hashCode values, shared by the Uri and
     * path overloads.
     */
    public final LruCache cache;

    public MediaSourceImpl(Context context) {
        super();
        this.cache = new LruCache(256);
        this.context = context;
    }

    public final void cacheMetaData(Uri uri, ImageMetadata metadata) {
        int key = uri.toString().hashCode();
        this.cache.put(key, metadata);
    }

    public final void cacheMetaData(String videoFilepath, ImageMetadata metadata) {
        int key = videoFilepath.hashCode();
        this.cache.put(key, metadata);
    }

    /**
     * Returns null below Android P. From P on, it fills a SimpleMetaData from fixed retriever
     * keys; any number that is missing or not numeric keeps the Integer.MIN_VALUE sentinel.
     */
    public final ImageMetadata extractMetaData(MediaMetadataRetriever retriever) {
        SimpleMetaData metaData = null;
        int version = Build.VERSION.SDK_INT;
        if(version >= Build.VERSION_CODES.P) {
            metaData = new SimpleMetaData();
            metaData.setWidth(extractIntValue(retriever, 29));
            metaData.setHeight(extractIntValue(retriever, 30));
            metaData.setRotation(extractIntValue(retriever, 31));
            metaData.setMimeType(extractStringValue(retriever, 12));
        }

        return metaData;
    }

    public final ImageMetadata getCachedMetaData(Uri uri) {
        int key = uri.toString().hashCode();
        return (ImageMetadata)this.cache.get(key);
    }

    public final ImageMetadata getCachedMetaData(String videoFilepath) {
        int key = videoFilepath.hashCode();
        return (ImageMetadata)this.cache.get(key);
    }

    /**
     * Parses the retriever's string for keyCode. A null string or a NumberFormatException yields
     * 0x80000000 (Integer.MIN_VALUE), which SimpleMetaData's hasValid checks reject. For example,
     * "1920" gives 1920, while "abc" is logged and reported and gives the sentinel.
     */
    public final int extractIntValue(MediaMetadataRetriever retriever, int keyCode) {
        int value;
        String valueStr = retriever.extractMetadata(keyCode);
        if(valueStr != null) {
            try {
                value = Integer.parseInt(valueStr);
            }
            catch(NumberFormatException e) {
                Logger.error("VideoMetaDataReader.readIntValue, keyCode: " + keyCode + " value:" + valueStr);
                CrashReporter.reportException(e);
                value = 0x80000000;
            }
        }
        else {
            value = 0x80000000;
        }

        return value;
    }

    public final String extractStringValue(MediaMetadataRetriever retriever, int keyCode) {
        return retriever.extractMetadata(keyCode);
    }

    @Override
    public ImageMetadata readMetaData(String videoAbsolutePath) {
        MediaMetadataRetriever retriever;
        ImageMetadata result = this.getCachedMetaData(videoAbsolutePath);
        if (result != null) {
            return result;
        }
        else {
            // On a cache miss, any failure in setDataSource, extraction or caching is logged and
            // reported. The method then returns result as it stood when the failure hit.
            retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoAbsolutePath);
                result = this.extractMetaData(retriever);
                this.cacheMetaData(videoAbsolutePath, result);
            } catch (Throwable e) {
                Logger.error("VideoMetaDataReader.readData, filepath: " + videoAbsolutePath);
                CrashReporter.reportException(e);
            }
            // Release runs after both success and failure, so the retriever is always released; a
            // failure during release is only reported.
            try {
                retriever.release();
            }
            catch(Throwable e) {
                CrashReporter.reportException(e);
            }
            return result;
        }
    }

    @Override
    public ImageMetadata readMetaData(Uri mediaUri) {
        MediaMetadataRetriever retriever;
        ImageMetadata metaData = this.getCachedMetaData(mediaUri);
        if(metaData != null) {
            return metaData;
        }
        else {
            retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(this.context, mediaUri);
                metaData = this.extractMetaData(retriever);
                this.cacheMetaData(mediaUri, metaData);
            } catch (Throwable e) {
                Logger.error("ImageMetaDataReaderImpl.readData, mediaUri: " + mediaUri);
                CrashReporter.reportException(e);
            }
            try {
                retriever.release();
            }
            catch(Throwable e) {
                CrashReporter.reportException(e);
            }
            return metaData;
        }
    }
}
