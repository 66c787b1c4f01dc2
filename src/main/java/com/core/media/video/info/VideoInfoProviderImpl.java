/*
 * Looks up video entries and their metadata, falling back from one source to the next. Lookups by
 * id, uri or file query the cursor provider and parse the first row with the reader. Uri results
 * are kept in a 32-entry LRU cache; when no row is found, the uri path is tried as a file, or a
 * synthetic entry with a random negative id is built. Metadata comes from the asynchronous loader,
 * which is waited on for at most 500 ms; if that gives nothing, it is built from an AVInfo
 * obtained through the playlist object and converted by VideoMetaData.fromAvInfo. Id, uri and
 * existence lookups catch any Throwable and log or report it instead of throwing.
 */
package com.core.media.video.info;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.LruCache;

import app.core.CrashReporter;
import app.core.Logger;
import app.io.FileUtils;
import app.player.helpers.VideoPlaylist;
import app.video2.VideoCursor;
import app.video2.VideoCursorProvider;
import app.video2.VideoInfoReader;

import com.core.Resolution;
import com.core.media.av.AVInfo;

import java.io.File;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import videoinfo.MetadataLoader;
import videoinfo.VideoInfoProvider;

public class VideoInfoProviderImpl implements VideoInfoProvider {
    private static final String TAG = "VideoInfoProviderImpl";
    public final Context context;
    /**
     * Keyed by the uri passed to getVideoInfoByUri; holds at most 32 entries and evicts the least
     * recently used one.
     */
    public final LruCache<Uri, IVideoInfo> infoCache = new LruCache<>(32);
    public final VideoInfoReader parser;
    public final VideoCursorProvider query;
    public final MetadataLoader loader;
    public final VideoPlaylist avInfoProvider;

    public VideoInfoProviderImpl(Context context, VideoInfoReader videoInfoParser, VideoCursorProvider query, MetadataLoader metadataLoader, VideoPlaylist avInfoProvider) {
        this.context = context;
        this.parser = videoInfoParser;
        this.query = query;
        this.loader = metadataLoader;
        this.avInfoProvider = avInfoProvider;
    }

    /**
     * Every AVInfo-based fallback below goes through this one call, and each caller tests its
     * result for null.
     */
    public final AVInfo createAvInfo(IVideoInfo videoInfo) {
        return this.avInfoProvider.getVideoAVInfo(videoInfo);
    }

    public final VideoMetaData metaDataFromUri(Uri uri) {
        // Builds a temporary VideoInfo that carries only the uri, with the uri's hashCode as id,
        // so the uri can be passed where an IVideoInfo is expected; a null AVInfo gives null.
        AVInfo avInfo = createAvInfo(new VideoInfo.Builder().setId(uri.hashCode()).setUri(uri).build());
        if (avInfo != null) {
            return VideoMetaData.fromAvInfo(avInfo);
        }
        return null;
    }

    public final VideoMetaData metaDataFromFile(File file) {
        AVInfo avInfo = createAvInfo(new VideoInfo.Builder().setId(file.hashCode()).setFilePath(file).build());
        if (avInfo != null) {
            return VideoMetaData.fromAvInfo(avInfo);
        }
        return null;
    }

    /**
     * Argument order is rotation, width, height, matching the Resolution built in
     * VideoInfo.Builder.fromSource.
     */
    public final Resolution resolutionFromFile(File file) {
        AVInfo avInfo = createAvInfo(new VideoInfo.Builder().setId(file.hashCode()).setFilePath(file).build());
        if (avInfo != null) {
            return new Resolution(avInfo.m_RotationAngle, avInfo.m_Width, avInfo.m_Height);
        }
        return null;
    }

    /**
     * A Future that has already finished is read directly; otherwise the wait is capped at 500 ms.
     * A timeout, failure or failed cast is logged and gives null. Unlike the metadata loaders,
     * this method does not cancel a Future that is still running.
     */
    public final Resolution loadResolution(File file) {
        Future loadMetaData = this.loader.loadForPath(file.getAbsolutePath());
        Resolution resolution = null;
        try {
            if (loadMetaData != null && loadMetaData.isDone()) {
                resolution = new Resolution((IVideoMetaData) loadMetaData.get());
            } else if (loadMetaData != null) {
                resolution = new Resolution((IVideoMetaData) loadMetaData.get(500, TimeUnit.MILLISECONDS));
            }
        } catch (Throwable th) {
            Logger.error(th.toString());
        }
        return resolution;
    }

    @Override
    public IVideoMetaData metaDataFromInfo(IVideoInfo videoInfo) {
        // On Android Q (API 29) and later, or when there is no file path, only the uri route is
        // tried; with no uri either, the result is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || !videoInfo.hasFilePath()) {
            if (videoInfo.hasUri()) {
                return loadMetaData(videoInfo.getUri());
            }
            return null;
        }
        VideoMetaData videoMetaData = null;
        Future loadMetaData = this.loader.loadForPath(videoInfo.getFilePath().getAbsolutePath());
        try {
            if (loadMetaData != null && loadMetaData.isDone()) {
                videoMetaData = (VideoMetaData) loadMetaData.get();
            } else if (loadMetaData != null) {
                videoMetaData = (VideoMetaData) loadMetaData.get(500, TimeUnit.MILLISECONDS);
            }
        } catch (Throwable th) {
            Logger.error(th.toString());
        }
        // Reads the file directly when the loader failed, timed out, returned a value of the wrong
        // type or returned null.
        if (videoMetaData == null) {
            videoMetaData = metaDataFromFile(videoInfo.getFilePath());
        }
        // A Future still running after the timed wait is cancelled, with interruption allowed,
        // before returning.
        if (loadMetaData != null && !loadMetaData.isDone()) {
            loadMetaData.cancel(true);
        }
        return videoMetaData;
    }

    @Override
    public IVideoInfo getVideoInfoById(int mediaId) {
        IVideoInfo videoInfo = null;
        VideoCursor cursorForId = null;
        try {
            cursorForId = this.query.getCursorForId(mediaId);
            // The cursor is always closed, whether or not it has a row.
            if (cursorForId != null && cursorForId.moveToFirst()) {
                videoInfo = this.parser.getVideoInfo(cursorForId);
            }
        } catch (Throwable th) {
            Logger.logError(TAG, "getVideoInfo: mediaId = " + mediaId);
            CrashReporter.reportException(th);
        } finally {
            if (cursorForId != null) {
                cursorForId.close();
            }
        }
        return videoInfo;
    }

    @Override
    public IVideoInfo getVideoInfoByUri(Uri uri) {
        // The cached entry is only a starting value: the cursor is still queried on every call,
        // and a parsed row replaces that value and refreshes the cache. The cached value is
        // therefore returned only when the query finds no row or throws.
        IVideoInfo videoInfo = this.infoCache.get(uri);
        VideoCursor cursorForUri = null;
        try {
            cursorForUri = this.query.getCursorForUri(uri);
            if (cursorForUri != null && cursorForUri.moveToFirst()) {
                videoInfo = this.parser.getVideoInfo(cursorForUri);
                if (!(uri == null || videoInfo == null)) {
                    this.infoCache.put(uri, videoInfo);
                }
            }
        } catch (Throwable th) {
            Logger.logError(TAG, "getVideoInfo: mediaUri = " + uri);
            CrashReporter.reportException(th);
        } finally {
            if (cursorForUri != null) {
                cursorForUri.close();
            }
        }
        // With neither a cached entry nor a row, the uri's path is tried as a local file; for
        // example, a file uri for /sdcard/a.mp4 becomes a getVideoInfoForFile lookup, which may
        // itself return null.
        if (videoInfo == null) {
            String path = uri.getPath();
            if (FileUtils.fileExists(path)) {
                videoInfo = getVideoInfoForFile(new File(path));
            } else {
                // Unknown media: assign a random negative id
                videoInfo = new VideoInfo.Builder().setUri(uri).setId((int) ((Math.random() * -2.147483648E9d))).build();
            }
        }
        return videoInfo;
    }

    @Override
    public IVideoInfo getVideoInfoForFile(File file) {
        // On Android Q and later this only logs the error and then carries on with the same
        // lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Logger.error("VideoInfoProvider.getVideoInfo(File) not supported after Android Q");
        }
        // A missing or unreadable file returns null before any query is made.
        if (!file.exists() || !file.canRead()) {
            return null;
        }
        IVideoInfo videoInfo = null;
        VideoCursor cursorForFile = this.query.getCursorForFile(file);
        if (cursorForFile != null && cursorForFile.moveToFirst()) {
            videoInfo = this.parser.getVideoInfo(cursorForFile);
            cursorForFile.close();
        } else {
            if (cursorForFile != null) {
                cursorForFile.close();
            }
            // With no row, the entry is built from the file itself: the size from its length, the
            // resolution from the loader and then from AVInfo, and a file uri. The duration stays
            // unknown.
            long length = file.length();
            Resolution resolution = loadResolution(file);
            if (resolution == null) {
                resolution = resolutionFromFile(file);
            }
            videoInfo = new VideoInfo.Builder().setFilePath(file).setName(file.getName()).setResolution(resolution).setUri(Uri.fromFile(file)).setFileSize(length).build();
        }
        return videoInfo;
    }

    /**
     * Keyed by uri, this follows the same steps as the file branch of metaDataFromInfo: a finished
     * Future is read at once, a pending one is waited on for up to 500 ms, metaDataFromUri is the
     * fallback, and an unfinished Future is cancelled.
     */
    public IVideoMetaData loadMetaData(Uri uri) {
        VideoMetaData videoMetaData = null;
        Future loadMetaData = this.loader.loadForUri(uri);
        try {
            if (loadMetaData != null && loadMetaData.isDone()) {
                videoMetaData = (VideoMetaData) loadMetaData.get();
            } else if (loadMetaData != null) {
                videoMetaData = (VideoMetaData) loadMetaData.get(500, TimeUnit.MILLISECONDS);
            }
        } catch (Throwable th) {
            Logger.error(th.toString());
        }
        if (videoMetaData == null) {
            videoMetaData = metaDataFromUri(uri);
        }
        if (loadMetaData != null && !loadMetaData.isDone()) {
            loadMetaData.cancel(true);
        }
        return videoMetaData;
    }

    @Override
    public boolean videoExists(IVideoInfo videoInfo) {
        if (videoInfo == null) {
            return false;
        }
        if (videoInfo.hasFilePath()) {
            return videoInfo.getFilePath().exists();
        }
        boolean exists = false;
        try {
            if (videoInfo.hasUri()) {
                exists = videoExists(videoInfo.getUri());
            }
        } catch (Throwable th) {
            CrashReporter.reportException(th);
        }
        return exists;
    }

    @Override
    public boolean videoExists(Uri uri) {
        if (uri == null) {
            return false;
        }
        boolean exists = false;
        VideoCursor cursorForUri = null;
        try {
            cursorForUri = this.query.getCursorForUri(uri);
            // A row must be reachable and must parse without throwing; the parsed value is
            // discarded, so a parser exception counts as the video not existing.
            if (cursorForUri != null && cursorForUri.moveToFirst()) {
                this.parser.getVideoInfo(cursorForUri);
                if (cursorForUri.getCount() > 0) {
                    exists = true;
                }
            }
        } catch (Throwable th) {
            Logger.errorWithThrowable(TAG, "_SESSION_ videoExists: ", th);
        } finally {
            if (cursorForUri != null) {
                cursorForUri.close();
            }
        }
        return exists;
    }
}
