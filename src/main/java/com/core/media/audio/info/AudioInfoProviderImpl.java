/*
 * Answers audio lookups by querying through an AudioQuery cursor, turning the first row into an
 * IAudioInfo with an AudioInfoReader, and keeping results per Uri in a small LRU cache. Metadata
 * comes first from futures started by AudioMetaLoader. If none arrives in time, it comes from the
 * AV info path of the video playlist. The cursor-based methods close their cursor in a finally
 * block and log or report failures instead of throwing them.
 */
package com.core.media.audio.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.LruCache;

import androidx.annotation.Nullable;

import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;

import java.io.File;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.core.CrashReporter;
import app.core.Logger;

import app.audio.AudioInfoProvider;
import app.audio.AudioMetaData;
import app.audio.AudioMetaLoader;

import app.audio.query.AudioCursor;
import app.audio.query.AudioInfoReader;
import app.audio.query.AudioQuery;

import app.player.helpers.VideoPlaylist;

public class AudioInfoProviderImpl implements AudioInfoProvider {

    public final Context context;
    public final AudioInfoReader infoFactory;
    public final AudioQuery cursorSource;
    /**
     * Holds at most 32 Uri-to-IAudioInfo entries; because the type is raw, values are cast back to
     * IAudioInfo on read.
     */
    public final LruCache infoCache = new LruCache<>(32);
    public final AudioMetaLoader metaDataFutures;
    public final VideoPlaylist avInfoProvider;


    public AudioInfoProviderImpl(Context context,
                                 AudioInfoReader infoFactory,
                                 AudioQuery cursorSource,
                                 AudioMetaLoader metaDataFutures,
                                 VideoPlaylist avInfoProvider)
    {
        this.context = context;
        this.infoFactory = infoFactory;
        this.cursorSource = cursorSource;
        this.metaDataFutures = metaDataFutures;
        this.avInfoProvider = avInfoProvider;
    }

    @Override
    public AudioMetaData readMetadata(File audioFile) {
        AudioMetaData metaData = null;
        // A null future skips both waits and goes straight to extractMetaData.
        Future<AudioMetaData> pendingResult = metaDataFutures.loadByPath(audioFile.getAbsolutePath());
        try {
            if (pendingResult != null && pendingResult.isDone()) {
                metaData = pendingResult.get();
            } else if (pendingResult != null) {
                // Waits at most 250 ms for a pending load; a timeout or failure lands in the catch
                // below and is logged, and metaData stays null, so extraction runs instead.
                metaData = pendingResult.get(250, TimeUnit.MILLISECONDS);
            }
        } catch (Throwable exc) {
            Logger.error(exc.toString());
        }
        if (metaData == null) {
            metaData = extractMetaData(audioFile);
        }
        return metaData;
    }

    /**
     * Get {@link IAudioInfo} instance from {@link Uri}.
     */
    @SuppressLint("Range")
    @Override
    public IAudioInfo getAudioInfoForUri(Uri uri) {
        // The cached entry is only a fallback: a fresh cursor row replaces it and refreshes the
        // cache, while a missing row or a read error keeps the cached value.
        IAudioInfo audioInfo  = (IAudioInfo) infoCache.get(uri);
        AudioCursor cursor = cursorSource.queryUri(uri);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    audioInfo = infoFactory.read(cursor);
                    if (uri != null && audioInfo != null)
                        infoCache.put(uri, audioInfo);
                }
            } catch(Throwable exc) {
                CrashReporter.reportException(exc);
            } finally {
                cursor.close();
            }
        }
        // When neither the cache nor the cursor gave a result, a stub is built with the Uri and a
        // random id. -Integer.MIN_VALUE overflows back to Integer.MIN_VALUE in int arithmetic, so
        // the product lies in (-2147483648, 0] and the id is zero or negative; for example, 0.5
        // gives -1073741824.
        return audioInfo != null ? audioInfo : new AudioInfo.AudioInfoBuilder().withUri(uri)
                .withId((int) (Math.random() * -Integer.MIN_VALUE))
                .build();
    }

    @SuppressLint({"Range", "NewApi"})
    @Override
    public IAudioInfo getAudioInfoForFile(File audioFile) {
        // Only logs on Android Q and later; the lookup below still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Logger.error("AudioInfoProvider.getAudioInfo(File) not supported after Android Q");
        }
        IAudioInfo audioInfo = null;
        if (audioFile.exists() && audioFile.canRead()) {
            AudioCursor cursor = cursorSource.queryFile(audioFile);
            try {
                if ((cursor != null) && cursor.moveToFirst()) {
                    audioInfo = infoFactory.read(cursor);
                } else {
                    // With no cursor row, a minimal info built from the File itself is returned
                    // only below Android Q; from Q on the result stays null.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        audioInfo = new AudioInfo.AudioInfoBuilder().withFilePath(audioFile)
                                .withName(audioFile.getName())
                                .withUri(Uri.fromFile(audioFile))
                                .withFileSize(audioFile.length())
                                .build();
                    }
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        // Null when the file is missing or unreadable, or on Android Q and later when the query
        // finds no row.
        return audioInfo;
    }

    @Override
    public boolean isAvailable(Uri audioUri) {
        boolean result = false;
        if (audioUri == null)
            return false;
        try {
            AudioCursor cursor = cursorSource.queryUri(audioUri);
            try {
                // The row is read and the result is thrown away; an exception from read skips the
                // count check and leaves result false.
                if ((cursor != null) && cursor.moveToFirst()) {
                    infoFactory.read(cursor);
                    if (cursor.getCount()>0)
                        result = true;
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        } catch (Throwable exc){
            Logger.logError("AudioInfoProviderImpl","audioExists: "+exc);
        }
        return result;
    }


    // === PRIVATE =====

    @Nullable
    public final AudioMetaData extractMetaData(File audioFile) {
        // Wraps the file in a VideoInfo, with the file's hash code as its id, so getVideoAVInfo
        // can be used for audio; returns null when no AVInfo comes back.
        VideoInfo videoInfo = new VideoInfo.Builder()
                .setId(audioFile.hashCode())
                .setFilePath(audioFile).build();
        AVInfo avInfo = avInfoProvider.getVideoAVInfo(videoInfo);
        return avInfo != null ? AudioMetaData.fromAvInfo(avInfo) : null;
    }

}
