/*
 * Plays one audio URI at a time through an ExoPlayer, choosing a local or a network media source.
 * For network URIs it reads through the shared cache when a download request exists, or queues a
 * download otherwise. play either resumes the current URI or releases the old player and builds a
 * new one in setUpExoPlayer, which needs init, and thus AudioCacheManager, first. State callbacks
 * reach registered PlayerListeners as codes 0 to 5, and while playing, a main-thread runnable
 * reports progress on a 0 to 200 scale every 100 ms.
 */
package app.audio2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import app.core.CrashReporter;
import app.core.Logger;

import com.core.media.audio.simplePlayer.ExoPlayerDownloadService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import androidx.media3.database.DatabaseProvider;

import androidx.media3.common.util.Util;

import androidx.media3.exoplayer.ExoPlayer;

import rating.DirectoryConfig;

public class SimpleAudioPlayer implements Player.Listener {

    /**
     * Indexed by the code from getPlaybackStateCode, so the order must match those codes.
     */
    public static final String[] STATE_NAMES = {
            "STATE_UNKNOWN", // 0
            "STATE_IDLE", // 1
            "STATE_BUFFERING", // 2
            "STATE_READY_PLAYING", // 3
            "STATE_READY_PAUSED", // 4
            "STATE_ENDED" // 5
    };

    public static SimpleAudioPlayer instance = null;

    public static SimpleAudioPlayer getInstance() {
        if (instance == null) {
            instance = new SimpleAudioPlayer();
        }
        return instance;
    }

    public final List listeners = new ArrayList<>();
    public Context context;
    public ExoPlayer player = null;
    public Uri currentUri = null;
    /**
     * Highest progress value already reported on the 0 to 200 scale; Integer.MIN_VALUE means none
     * yet, so the next reading is always reported.
     */
    public int progressPercent = Integer.MIN_VALUE;
    public boolean progressTracking = false;
    public DownloadHelper downloadHelper = null;
    public boolean initialized = false;

    public void addListener(PlayerListener listener) {
        synchronized (this) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Reads through the cache when the notifier already holds a download request for the URI;
     * otherwise it starts an asynchronous download preparation and streams directly for now. Any
     * exception, including a null notifier, is reported and yields null, which setUpExoPlayer
     * answers with a plain network source.
     */
    public final MediaSource buildOnlineMediaSource(Uri uri) {
        ProgressiveMediaSource resultMediaSource = null;
        try {
            DownloadNotifier downloadNotifier = AudioCacheManager.getInstance().getDownloadNotifier();
            // Called for its side effect of rerunning AudioCacheManager.init when no download
            // manager exists yet.
            DownloadManager downloadManager = AudioCacheManager.getInstance().getDownloadManager();
            Cache cache = AudioCacheManager.getInstance().getCache();
            DataSource.Factory dataSourceFactory = AudioCacheManager.getInstance().getDataSourceFactory();
            DatabaseProvider databaseProvider = AudioCacheManager.getInstance().getDatabaseProvider();
            CacheDataSource.Factory cacheFactory = AudioCacheManager.getInstance().getCacheFactory();
            DownloadRequest downloadRequest = downloadNotifier.getDownloadRequest(uri);
            if (downloadRequest != null) {

                File storageDir = DirectoryConfig.getInstance().getExoPlayerCacheDir();
                logCacheFiles(storageDir);

                // The stored request becomes the media item, with its MIME type forced to
                // audio/mp3 before it is played through the cache factory.
                MediaItem.Builder newMediaItemBuilder = downloadRequest.toMediaItem().buildUpon();
                newMediaItemBuilder.setMimeType("audio/mp3");
                MediaItem newMediaItem = newMediaItemBuilder.build();
                return new ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(newMediaItem);
            } else {
                if (downloadHelper != null) {
                    downloadHelper.release();
                }
                downloadHelper = DownloadHelper.forMediaItem(context,
                        new MediaItem.Builder().setUri(uri).build());
                downloadHelper.prepare(new DownloadHelper.Callback() {
                    @Override
                    public void onPrepared(DownloadHelper helper) {
                        // Once the stream details are known, the request goes to
                        // ExoPlayerDownloadService, with false meaning the service need not start
                        // in the foreground.
                        DownloadRequest request = helper.getDownloadRequest(null);
                        Logger.logDebug("SimpleAudioPlayer", "_EXOCACHE_ onPrepared: " + request.mimeType);
                        DownloadService.sendAddDownload(context, ExoPlayerDownloadService.class, request, false);
                    }

                    @Override
                    public void onPrepareError(DownloadHelper helper, IOException e) {
                        Logger.errorWithThrowable("SimpleAudioPlayer",
                                "_EXOCACHE_ onPrepareError: ", e);
                    }
                });
                // Playback does not wait for the download; this source streams from the network
                // through the HTTP factory.
                resultMediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            }
        } catch (Throwable t) {
            Logger.error("SimpleAudioPlayer.buildOnlineMediaSource failed");
            CrashReporter.reportException(t);
            resultMediaSource = null;
        }
        return resultMediaSource;
    }

    public void releaseContext() {
        handler.removeCallbacks(progressUpdater);
        context = null;
    }

    /**
     * Codes follow STATE_NAMES: 0 with no player or an unknown state, 1 idle, 2 buffering, 5
     * ended, and for ready, 3 with playWhenReady or 4 without; for example, STATE_READY with
     * playWhenReady false gives 4.
     */
    public final int getPlaybackStateCode(boolean playWhenReady, int playbackState) {
        if (player == null) {
            return 0;
        }
        if (playbackState == Player.STATE_IDLE) {
            return 1;
        }
        if (playbackState == Player.STATE_BUFFERING) {
            return 2;
        }
        if (playbackState == Player.STATE_ENDED) {
            return 5;
        }
        if ((playbackState == Player.STATE_READY) && playWhenReady) {
            return 3;
        }
        if ((playbackState == Player.STATE_READY) && !playWhenReady) {
            return 4;
        }
        return 0;
    }

    /**
     * Position as a share of duration on a 0 to 200 scale: at 30,000 ms of 120,000 ms, 200 * 30000
     * / 120000 = 50.
     */
    public int getProgress() {
        synchronized (this) {
            return player != null ? (int)(200f * player.getCurrentPosition() / player.getDuration()) : 0;
        }
    }

    /**
     * Runs once, and later calls return early even with a different context; the cache manager is
     * initialized here unless it reports itself ready.
     */
    public synchronized void init(Context context) {
        Logger.debug("SimpleAudioPlayer.init: " + initialized);
        if (initialized) {
            return;
        }
        this.context = context;
        if (!AudioCacheManager.getInstance().isCacheReady()){
            AudioCacheManager.getInstance().init(context);
        }
        initialized = true;
    }

    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return player.getPlaybackState() == Player.STATE_READY
                && player.getPlayWhenReady();
    }

    /**
     * True only for the URI currently loaded, and only while that URI is playing.
     */
    public boolean isPlayingUri(Uri uri) {
        return player != null
                && currentUri != null
                && currentUri.equals(uri)
                ? isPlaying() : false;
    }

    /**
     * Recursively logs every file with its size; a missing path or a non-directory is skipped
     * silently, while an empty or unlistable directory logs a warning.
     */
    public final void logCacheFiles(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (file.isDirectory()) {
                    logCacheFiles(file);
                } else {
                    Logger.logDebug("SimpleAudioPlayer", "_EXOCACHE_ cache file: " + file.getAbsolutePath() + " size: " + file.length());
                }
            }
        } else {
            Logger.logWarn("SimpleAudioPlayer", "_EXOCACHE_ dir is empty: " + dir.getAbsolutePath());
        }
    }

    /**
     * Holds the same lock as addListener and removeListener, so other threads cannot change the
     * list during the loop; null entries are skipped.
     */
    public final void notifyProgress(int progressValue) {
        synchronized (this) {
            for (Object object : listeners) {
                PlayerListener listener = (PlayerListener) object;
                if (listener != null) {
                    listener.onProgressChanged(currentUri, progressValue);
                }
            }
        }
    }

    /**
     * Notifies listeners about state change
     */
    public final void notifyStateChanged(boolean playWhenReady, int playbackState) {
        synchronized (this) {
            for (Object object : listeners) {
                PlayerListener listener = (PlayerListener) object;
                if (listener != null) {
                    listener.onStateChanged(currentUri, getPlaybackStateCode(playWhenReady, playbackState));
                }
            }
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) { }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Logger.debug("SimpleAudioPlayer.onLoadingChanged: " + isLoading);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Logger.debug("SimpleAudioPlayer.onPlaybackParametersChanged: " + playbackParameters.toString());
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) { }

    /**
     * Multicast player state changes
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Logger.debug("SimpleAudioPlayer.onPlayerStateChanged: " + STATE_NAMES[getPlaybackStateCode(playWhenReady, playbackState)]);
        notifyStateChanged(playWhenReady, playbackState);

        // Progress polling runs only while ready with playWhenReady set; buffering, pausing, idle
        // or ended stops it.
        if (playWhenReady && (playbackState == Player.STATE_READY)) {
            startProgressTracking();
        } else {
            stopProgressTracking();
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Logger.debug("SimpleAudioPlayer.onRepeatModeChanged");
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Logger.debug("SimpleAudioPlayer.onShuffleModeEnabledChanged");
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Logger.debug("SimpleAudioPlayer.onTimelineChanged");
    }

    public void pause() {
        Logger.debug("SimpleAudioPlayer.pause");
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * The same URI that has not ended only resumes; a different URI, or the same one after it
     * ended, releases the old player and builds a new one that starts from the beginning.
     */
    public void play(Context context, Uri uri) {
        synchronized (this) {
            if (player != null) {
                if (currentUri != null &&
                        currentUri.equals(uri) &&
                        player.getPlaybackState() != Player.STATE_ENDED) {
                    resume();
                } else {
                    pause();
                    release();
                    setUpExoPlayer(context, uri);
                }
            } else {
                setUpExoPlayer(context, uri);
            }
        }
    }

    public void removeListener(PlayerListener listener) {
        synchronized (this) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
    }

    public void resume() {
        Logger.debug("SimpleAudioPlayer.resume");
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Bound to the main looper, so progressUpdater always runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Resets the reported maximum so the first reading is sent, then schedules the first poll
     * after 100 ms.
     */
    public final void startProgressTracking() {
        synchronized (this) {
            progressTracking = true;
            progressPercent = Integer.MIN_VALUE;
            handler.postDelayed(progressUpdater, 100L);
        }
    }

    /**
     * Turns a 0 to 200 value back into milliseconds: 50 on a 120,000 ms track seeks to 50 / 200 *
     * 120000 = 30,000 ms. Storing the value as the reported maximum lets polling report from the
     * new position, even after a backward seek.
     */
    public void seekTo(int progressValue) {
        if (player == null) {
            return;
        }
        synchronized (this) {
            long seekToValue = (long)(progressValue / 200f * player.getDuration());
            progressPercent = progressValue;
            player.seekTo(seekToValue);
        }
    }

    /**
     * Reports a ready player's progress only when it rises above the last reported value, and
     * stops rescheduling once tracking is off or the player is gone; while buffering, it keeps
     * polling without reporting.
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            synchronized (SimpleAudioPlayer.this) {
                if (player == null) {
                    return;
                }
                if (!progressTracking) {
                    return;
                }
                if (player.getPlaybackState() == Player.STATE_READY) {
                    int progressValue = (int)(200f * player.getCurrentPosition() / player.getDuration());
                    if (progressValue > progressPercent) {
                        notifyProgress(progressValue);
                        progressPercent = progressValue;
                    }
                }
            }
            handler.postDelayed(progressUpdater, 100L);
        }
    };

    /**
     * Callbacks receive the current URI, progress on the 0 to 200 scale, and state codes matching
     * STATE_NAMES.
     */
    public interface PlayerListener {
        void onProgressChanged(Uri uri, int progressValue);
        void onStateChanged(Uri uri, int playbackState);
    }

    /**
     * Stops polling, then detaches this listener before stop so the resulting state change is not
     * forwarded, frees the player and download helper, and clears the URI so a later play builds a
     * new player.
     */
    public void release() {
        Logger.debug("SimpleAudioPlayer.release");
        stopProgressTracking();
        if (player != null) {
            synchronized (this) {
                player.removeListener(this);
                player.stop();
                player.release();
                player = null;
                if (downloadHelper != null) {
                    downloadHelper.release();
                    downloadHelper = null;
                }
                currentUri = null;
            }
        }
    }

    /**
     * Overwrites the player field with a new player; play releases any earlier player before
     * calling this.
     */
    public final void setUpExoPlayer(Context context, Uri uri) {
        // Calling this without init logs an error, then initializes here with the given context.
        if (!initialized) {
            Logger.error("SimpleAudioPlayer.setUpExoPlayer, init() must be called before!");
            init(context);
        }
        player = new ExoPlayer.Builder(context).build();

        Cache cache =
                AudioCacheManager.getInstance().getCache();
        DataSource.Factory dataSourceFactory =
                AudioCacheManager.getInstance().getDataSourceFactory();

        MediaSource mediaSource = null;
        if (uri.getScheme() == null || !uri.getScheme().contains("http")) {
            // Local file
            DefaultDataSourceFactory dataSourceFactory2 = new DefaultDataSourceFactory(context,
                    Util.getUserAgent(context, "SampleMediaApp"));
            mediaSource =
                    new ProgressiveMediaSource.Factory(dataSourceFactory2).createMediaSource(MediaItem.fromUri(uri));
        } else {
            // Online file
            if (cache != null) {
                mediaSource = buildOnlineMediaSource(uri);
            }
            // Falls back to direct streaming through the HTTP factory when there is no cache or
            // buildOnlineMediaSource returned null.
            if (mediaSource == null) {
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            }
        }

        currentUri = uri;
        player.addListener(this);
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /**
     * Clearing the flag also ends a poll already in progress, since the poll checks it before
     * rescheduling.
     */
    public final void stopProgressTracking() {
        synchronized (this) {
            progressTracking = false;
            handler.removeCallbacks(progressUpdater);
        }
    }
}
