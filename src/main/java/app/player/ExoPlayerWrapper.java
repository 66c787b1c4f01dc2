package app.player;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.a0_2;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.m_2;
import androidx.media3.common.n_2;
import androidx.media3.common.w_2;
import androidx.media3.exoplayer.source.ClippingMediaSource;
import androidx.media3.exoplayer.source.j_2;
import androidx.media3.exoplayer.source.p_2;

import app.core.Logger;
import app.player2.BasePlayer;
import app.player2.PlaybackState;

import com.core.Resolution;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;

import java.io.File;

import k5.v_2;

import y5.l_2;

/**
 * Adapts an ExoPlayer to BasePlayer and adds linkedStartOffsetMs, which maps positions inside the
 * current item to the timeline of the whole linked source.
 */
public class ExoPlayerWrapper extends BasePlayer {
    public final v_2 player;
    public final Context context;
    public final n_2.d_2 playerListener = new ExoPlayerListener();
    public a0_2 liveState = new a0_2();
    public long linkedStartOffsetMs = 0;

    public ExoPlayerWrapper(v_2 player, Context context) {
        this.player = player;
        this.context = context;

        // The listener is registered once here and feeds item, state, error and size changes to
        // BasePlayer's observers.
        player.n(playerListener);
    }

    @Override
    public void clearVideoSurface() {
        player.clearVideoSurface();
    }


    @Override
    public void resume() {
        player.setPlayWhenReady(true);
    }

    /**
     * Two wrappers are equal when they wrap the same ExoPlayer, matching hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExoPlayerWrapper wrapper = (ExoPlayerWrapper) o;
        return player.equals(wrapper.player);
    }

    @Override
    public int getAudioSessionId() {
        return player.getAudioSessionId();
    }

    @Override
    public int getCurrentIndex() {
        return player.z();
    }

    @Override
    public PlaybackState getPlaybackState() {
        return PlaybackState.fromCode(player.getPlaybackState());
    }

    /**
     * The offset comes from the item last published to liveState, not from videoSource. If nothing
     * has been published yet, the previous offset is kept.
     */
    public final void updateStartOffset() {
        if (videoSource == null) {
            linkedStartOffsetMs = 0;
            return;
        }
        IVideoSource source = (IVideoSource) liveState.e();

        if (source != null) {
            // Microseconds to milliseconds, e.g. 2,500,000 us gives 2500 ms.
            linkedStartOffsetMs = source.getLinkedStartOffsetUs()/1000;  // Convert to ms
        }
    }

    @Override
    public int hashCode() {
        return player.hashCode();
    }

    @Override
    public boolean isPlaying() {
        // 3: ready
        return player.getPlaybackState() == 3 && player.getPlayWhenReady();
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        m_2 params = new m_2(speed);
        player.b(params);
    }

    @Override
    public void setVideoSurface(Surface surface) {
        player.setVideoSurface(surface);
    }

    @Override
    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    @Override
    public void setSource(ILinkedVideoSource videoSource) {
        // Only the field write is synchronized; the build and prepare that follow run outside the
        // lock.
        synchronized (this) {
            this.videoSource = videoSource;
        }
        j_2 mediaSource = buildMediaSource(videoSource, new androidx.media3.datasource.b_2.a_2(context), new l_2());

        player.a(mediaSource);
        player.prepare();

        // Runs after prepare, but liveState may still hold the previous item until the
        // item-transition callback fires.
        updateStartOffset();
        notifyVideoSourceUpdated(videoSource);
    }

    @Override
    public LiveData getPlaybackLiveData() {
        return liveState;
    }

    public final j_2 buildMediaSource(ILinkedVideoSource source, androidx.media3.datasource.a_2.a_3 dataSourceFactory, y5.v_2 extractorsFactory) {
        // A single item plays as is; several items are joined in order into one concatenated
        // source.
        if (source.size() == 1) {
            return buildSourceItem(source.get(0), dataSourceFactory, extractorsFactory);
        } else {
            androidx.media3.exoplayer.source.d_2 multiMediaSource = new androidx.media3.exoplayer.source.d_2(true);
            for (int i = 0; i < source.size(); i++) {
                j_2 sourceItem = buildSourceItem(source.get(i), dataSourceFactory, extractorsFactory);
                multiMediaSource.M(sourceItem);
            }
            return multiMediaSource;
        }
    }

    public final j_2 buildSourceItem(IVideoSource source, androidx.media3.datasource.a_2.a_3 dataSourceFactory, y5.v_2 extractorsFactory) {
        Uri playUri;

        if (source.hasUri()) {
            playUri = source.getUri();
        } else {
            playUri = Uri.fromFile(new File(source.getPath()));
        }

        // A path-only source is played as a file Uri.
        androidx.media3.common.j_2 mediaItem = new androidx.media3.common.j_2.c_2().i(playUri).a();
        androidx.media3.exoplayer.source.a_2 videoSource =  new p_2.b_2(dataSourceFactory).a(mediaItem);
        // Start and end are in microseconds, as ClippingMediaSource expects.
        if (source.isTrimmed()) {
            return new ClippingMediaSource(videoSource, source.getStartTimeUs(), source.getEndTimeUs());
        } else {
            return videoSource;
        }
    }

    public v_2 getPlayerInstance() {
        return player;
    }

    @Override
    public long getPositionMs() {
        // Reports the position on the linked timeline, e.g. 1200 ms into an item that starts at
        // 5000 ms gives 6200.
        return (player.getCurrentPosition() + linkedStartOffsetMs);
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    /**
     * position is in milliseconds on the linked timeline. Nothing happens when videoSource is
     * empty, and a NullPointerException is thrown before any source is set.
     */
    @Override
    public void seekTo(long position) {
        if (videoSource.size() == 1) {
            // single source mode
            IVideoSource source = videoSource.get(0);

            // Paused near the end: jump close to the end and resume
            if (!player.getPlayWhenReady() && position > source.getDurationMs() - 5) {
                seekToIndex(0, source);
            } else {
                // Normal seek, no resume
                player.seekTo(position);
            }
        } else if (videoSource.size() > 1) {
            // Example: 7000 ms gives 7,000,000 us; if that item starts at 5,000,000 us,
            // posInSource is 2,000,000 us and the player seeks to 2000 ms in that item.
            long positionUs = position * 1000;
            IVideoSource source = videoSource.getVideoSourceAt(positionUs);
            int index = source.getIndex();
            long posInSource = positionUs - source.getLinkedStartOffsetUs();

            // Paused near the end of the item: jump close to its end and resume
            if (!player.getPlayWhenReady() && posInSource > source.getDurationUs() - 5000) {
                seekToIndex(index, source);
            } else {
                // Normal seek, no resume
                player.seekTo(index, posInSource / 1000);
            }
        }
    }

    /**
     * Lands 200 ms before the end of the item and turns playback on, so the item plays out to its
     * end.
     */
    public final void seekToIndex(int itemIndex, IVideoSource source) {
        if (player != null) {
            player.seekTo(itemIndex, source.getDurationMs() - 200);

            // seekto index and set resume
            player.setPlayWhenReady(true);
        }
    }

    public final class ExoPlayerListener implements n_2.d_2 {

        public ExoPlayerListener() {}

        @Override
        public void C(androidx.media3.common.j_2 mediaItem, int reason) {
            // Publishes the newly current item, refreshes the offset from it, then notifies
            // observers, so listeners already see the updated position mapping.
            int index = getPlayerOf(ExoPlayerWrapper.this).z();
            getLiveStateOf(ExoPlayerWrapper.this).p(getSources(ExoPlayerWrapper.this).get(index));
            refreshStartOffset(ExoPlayerWrapper.this);
            notifyIndexChanged(ExoPlayerWrapper.this, index);
        }

        @Override
        public void F(PlaybackException error) {
            Logger.error("ExoPlayerWrapper.onPlayerError: " + error.getMessage());
            reportError(ExoPlayerWrapper.this, error.getMessage());
        }

        @Override
        public void V(n_2.e_2 oldPosition, n_2.e_2 newPosition, int reason) {
        }

        @Override
        public void u(int state) {
            PlaybackState exoState = PlaybackState.fromCode(state);
            notifyPlaybackState(ExoPlayerWrapper.this, exoState);
        }

        @Override
        public void p(boolean playing) {
            notifyPlayingChanged(ExoPlayerWrapper.this, playing);
        }

        @Override
        public void c(w_2 videoSize) {
            // Passes the video size fields through unchanged into Resolution.
            notifyResolutionChanged(ExoPlayerWrapper.this, new Resolution(videoSize.d, videoSize.b, videoSize.c, videoSize.e));
        }
    }

    /**
     * Static accessors let the inner listener reach the wrapper's fields and the inherited notify
     * methods.
     */
    public static ILinkedVideoSource getSources(ExoPlayerWrapper self) {
        return self.videoSource;
    }

    public static a0_2 getLiveStateOf(ExoPlayerWrapper self) {
        return self.liveState;
    }

    public static v_2 getPlayerOf(ExoPlayerWrapper self) {
        return self.player;
    }

    public static void refreshStartOffset(ExoPlayerWrapper self) {
        self.updateStartOffset();
    }

    public static void notifyResolutionChanged(ExoPlayerWrapper self, Resolution resolution) {
        self.notifyResolutionChanged(resolution);
    }

    public static void notifyIndexChanged(ExoPlayerWrapper self, int index) {
        self.notifyIndexChanged(index);
    }

    public static void reportError(ExoPlayerWrapper self, String message) {
        self.notifyMessage(message);
    }

    public static void notifyPlayingChanged(ExoPlayerWrapper self, boolean playing) {
        self.notifyPlayingChanged(playing);
    }

    public static void notifyPlaybackState(ExoPlayerWrapper self, PlaybackState exoState) {
        self.notifyStateChanged(exoState);
    }
}
