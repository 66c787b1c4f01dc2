package app.player;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.source.ClippingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import app.core.Logger;
import app.player2.BasePlayer;
import app.player2.PlaybackState;

import com.core.Resolution;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;

import java.io.File;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.extractor.DefaultExtractorsFactory;

/**
 * Adapts an ExoPlayer to the app's BasePlayer API. setSource turns an ILinkedVideoSource, a list
 * of IVideoSource items, into one Media3 source and prepares the player. A single item becomes a
 * progressive source, and several become a concatenation; trimmed items are clipped. Callers see
 * positions on the linked timeline. On each item transition the inner listener stores the current
 * item in liveState, updateStartOffset copies that item's offset into linkedStartOffsetMs, and
 * getPositionMs adds the offset to ExoPlayer's per-item position. seekTo maps linked positions
 * back to an item and an offset within it. The listener also forwards state, playing, size and
 * error events to the inherited notify methods.
 */
public class ExoPlayerWrapper extends BasePlayer {
    public final ExoPlayer player;
    public final Context context;
    public final Player.Listener playerListener = new ExoPlayerListener();
    /**
     * Holds the IVideoSource now playing. Only the listener sets it, on media item transitions,
     * and updateStartOffset reads it.
     */
    public MutableLiveData liveState = new MutableLiveData();
    /**
     * Start of the current item on the linked timeline, in milliseconds; getPositionMs adds it to
     * the player's position within the item.
     */
    public long linkedStartOffsetMs = 0;

    public ExoPlayerWrapper(ExoPlayer player, Context context) {
        this.player = player;
        this.context = context;

        // The listener is registered at construction, so events from the first prepare onward
        // reach the notify methods.
        player.addListener(playerListener);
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
     * Two wrappers are equal when they wrap equal ExoPlayer instances; hashCode delegates to the
     * same player to stay consistent.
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
        return player.getCurrentMediaItemIndex();
    }

    @Override
    public PlaybackState getPlaybackState() {
        return PlaybackState.fromCode(player.getPlaybackState());
    }

    /**
     * With no inherited videoSource the offset resets to 0. Otherwise the item held in liveState
     * supplies it. If liveState is still empty, the previous offset is kept. Example: an item with
     * a linked start of 12,500,000 us gives 12,500 ms, and integer division drops any
     * sub-millisecond part.
     */
    public final void updateStartOffset() {
        if (videoSource == null) {
            linkedStartOffsetMs = 0;
            return;
        }
        IVideoSource source = (IVideoSource) liveState.getValue();

        if (source != null) {
            linkedStartOffsetMs = source.getLinkedStartOffsetUs()/1000;  // Convert to ms
        }
    }

    @Override
    public int hashCode() {
        return player.hashCode();
    }

    @Override
    public boolean isPlaying() {
        // Counts as playing only when the player is READY and playWhenReady is set, so buffering
        // while wanting to play reports false.
        return player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady();
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        PlaybackParameters params = new PlaybackParameters(speed);
        player.setPlaybackParameters(params);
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
        // Only the assignment of the inherited videoSource is guarded; building and preparing the
        // media source run outside the lock.
        synchronized (this) {
            this.videoSource = videoSource;
        }
        MediaSource mediaSource = buildMediaSource(videoSource, new androidx.media3.datasource.DefaultDataSource.Factory(context), new DefaultExtractorsFactory());

        player.setMediaSource(mediaSource);
        player.prepare();

        // This reads whatever item liveState holds at this point; the listener recomputes the
        // offset on the next media item transition.
        updateStartOffset();
        notifyVideoSourceUpdated(videoSource);
    }

    @Override
    public LiveData getPlaybackLiveData() {
        return liveState;
    }

    public final MediaSource buildMediaSource(ILinkedVideoSource source, androidx.media3.datasource.DataSource.Factory dataSourceFactory, androidx.media3.extractor.ExtractorsFactory extractorsFactory) {
        // One item is returned without a concatenation wrapper. Any other count, including zero,
        // goes into a ConcatenatingMediaSource. Its true argument makes the items an atomic unit,
        // so they are not shuffled or repeated one by one.
        if (source.size() == 1) {
            return buildSourceItem(source.get(0), dataSourceFactory, extractorsFactory);
        } else {
            androidx.media3.exoplayer.source.ConcatenatingMediaSource multiMediaSource = new androidx.media3.exoplayer.source.ConcatenatingMediaSource(true);
            for (int i = 0; i < source.size(); i++) {
                MediaSource sourceItem = buildSourceItem(source.get(i), dataSourceFactory, extractorsFactory);
                multiMediaSource.addMediaSource(sourceItem);
            }
            return multiMediaSource;
        }
    }

    public final MediaSource buildSourceItem(IVideoSource source, androidx.media3.datasource.DataSource.Factory dataSourceFactory, androidx.media3.extractor.ExtractorsFactory extractorsFactory) {
        Uri playUri;

        // A source's own URI is preferred; otherwise its file path is turned into a file URI.
        if (source.hasUri()) {
            playUri = source.getUri();
        } else {
            playUri = Uri.fromFile(new File(source.getPath()));
        }

        androidx.media3.common.MediaItem mediaItem = new androidx.media3.common.MediaItem.Builder().setUri(playUri).build();
        androidx.media3.exoplayer.source.BaseMediaSource videoSource =  new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        // Trimmed items are wrapped in a ClippingMediaSource with start and end in microseconds,
        // so the player's position within the item counts from the clip start.
        if (source.isTrimmed()) {
            return new ClippingMediaSource(videoSource, source.getStartTimeUs(), source.getEndTimeUs());
        } else {
            return videoSource;
        }
    }

    public ExoPlayer getPlayerInstance() {
        return player;
    }

    @Override
    public long getPositionMs() {
        // Example: the current item starts at 12,500 ms on the linked timeline and ExoPlayer
        // reports 3,000 ms, so the result is 15,500 ms.
        return (player.getCurrentPosition() + linkedStartOffsetMs);
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    /**
     * position is in milliseconds on the linked timeline. A videoSource of size zero does nothing.
     * A paused seek past the item's end minus a small margin goes to seekToIndex, which also
     * resumes playback; any other seek leaves the play state unchanged.
     */
    @Override
    public void seekTo(long position) {
        // A single item passes the position straight to ExoPlayer, with no offset subtracted; the
        // margin here is 5 ms.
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
            // Example: 15,500 ms becomes 15,500,000 us. If the item found starts at 12,500,000 us,
            // posInSource is 3,000,000 us and the player seeks that item to 3,000 ms. The margin
            // here is 5,000 us, which is 5 ms.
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
     * Lands 200 ms before the item's duration and sets playWhenReady, so playback runs out that
     * last stretch instead of sitting paused at the end.
     */
    public final void seekToIndex(int itemIndex, IVideoSource source) {
        if (player != null) {
            player.seekTo(itemIndex, source.getDurationMs() - 200);

            // seekto index and set resume
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Bridges Media3 player callbacks to BasePlayer notifications through the outer class's static
     * helpers.
     */
    public final class ExoPlayerListener implements Player.Listener {

        public ExoPlayerListener() {}

        @Override
        public void onMediaItemTransition(androidx.media3.common.MediaItem mediaItem, int reason) {
            // liveState must be set before the offset refresh, because updateStartOffset reads it;
            // listeners are then told the new index, after the offset is current.
            int index = getPlayerOf(ExoPlayerWrapper.this).getCurrentMediaItemIndex();
            getLiveStateOf(ExoPlayerWrapper.this).setValue(getSources(ExoPlayerWrapper.this).get(index));
            refreshStartOffset(ExoPlayerWrapper.this);
            notifyIndexChanged(ExoPlayerWrapper.this, index);
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            // The error is logged, and its message text is then passed on through notifyMessage.
            Logger.error("ExoPlayerWrapper.onPlayerError: " + error.getMessage());
            reportError(ExoPlayerWrapper.this, error.getMessage());
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            PlaybackState exoState = PlaybackState.fromCode(state);
            notifyPlaybackState(ExoPlayerWrapper.this, exoState);
        }

        @Override
        public void onIsPlayingChanged(boolean playing) {
            notifyPlayingChanged(ExoPlayerWrapper.this, playing);
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            // The Resolution takes the rotation, width, height and pixel aspect ratio in that
            // order.
            notifyResolutionChanged(ExoPlayerWrapper.this, new Resolution(videoSize.unappliedRotationDegrees, videoSize.width, videoSize.height, videoSize.pixelWidthHeightRatio));
        }
    }

    /**
     * Static accessors that give the inner listener access to the wrapper's fields and notify
     * methods.
     */
    public static ILinkedVideoSource getSources(ExoPlayerWrapper self) {
        return self.videoSource;
    }

    public static MutableLiveData getLiveStateOf(ExoPlayerWrapper self) {
        return self.liveState;
    }

    public static ExoPlayer getPlayerOf(ExoPlayerWrapper self) {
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
