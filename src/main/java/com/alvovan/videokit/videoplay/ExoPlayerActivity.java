package com.alvovan.videokit.videoplay;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.core.activity.NoStatusBarActivity;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;

/**
 * Plays one video with Media3's ExoPlayer: by itself the app's player for a video opened with
 * ACTION_VIEW (the home's videos), and the base of the frame grabber and the recycle bin player,
 * which lay out their own screens. Reads the video the launcher passed, owns the player and
 * releases it with the screen.
 */
public class ExoPlayerActivity extends NoStatusBarActivity {

    public ExoPlayer player = null;
    public IVideoInfo videoInfo = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getClass() != ExoPlayerActivity.class) {
            return;
        }
        Uri uri = getIntent().getData();
        videoInfo = uri != null ? new VideoInfo.Builder().setUri(uri).build() : readVideoInfo(savedInstanceState);
        if (videoInfo == null) {
            finish();
            return;
        }
        PlayerView playerView = new PlayerView(this);
        setContentView(playerView);
        initializePlayer(playerView, videoInfo);
        player.play();
    }

    /**
     * The video from the saved state, else from the launch intent's "IVideoInfo" bundle; null when
     * neither holds one.
     */
    public IVideoInfo readVideoInfo(Bundle savedInstanceState) {
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getIntent().getBundleExtra("IVideoInfo");
        if (bundle == null) {
            return null;
        }
        IVideoInfo info = new VideoInfo.Builder().build();
        info.restoreInstance(this, bundle);
        return info;
    }

    /** Prepares a player for the video and shows it in playerView; playback waits for the user. */
    public void initializePlayer(PlayerView playerView, IVideoInfo video) {
        releasePlayer();
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        Uri uri = video.hasFilePath() ? Uri.fromFile(video.getFilePath()) : video.getUri();
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
    }

    /** Playback position in milliseconds, 0 without a player. */
    public long getCurrentPositionMs() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (videoInfo != null) {
            videoInfo.saveInstance(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        if (player != null) {
            player.pause();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }
}
